/*
 * Small string map with a fixed capacity, stored in two parallel arrays. Slots 0 to size-1 hold
 * the entries in insertion order, and each lookup is a linear scan.
 */
package com.mirivo.fiscalprinter;

public class FiscalResponse {
    private int size = 0;
    private String[] keys;
    private String[] values;

    public FiscalResponse(int capacity) {
        this.keys = new String[capacity];
        this.values = new String[capacity];
    }

    public String get(String key) {
        for (int i = 0; i < this.size; i++) {
            // Only slots below size are searched, so unused null slots are never compared.
            if (this.keys[i].equals(key)) {
                return this.values[i];
            }
        }
        return null;
    }

    public boolean put(String key, String value) {
        int count;
        int index = 0;
        // The full check runs before the key search. With capacity 2 and keys "a" and "b" stored,
        // put("a", x) returns false and does not update "a".
        if (this.size == this.keys.length) {
            return false;
        }
        while (true) {
            count = this.size;
            if (index >= count) {
                break;
            } else if (this.keys[index].equals(key)) {
                this.keys[index] = key;
                this.values[index] = value;
                return true;
            } else {
                index++;
            }
        }
        // No existing key matched, so the new pair is appended at index size.
        this.keys[count] = key;
        this.values[count] = value;
        this.size = count + 1;
        return true;
    }

    public int count() {
        return this.size;
    }

    public String[] getKeys() {
        // An empty response returns null rather than an empty array, so callers must check for
        // null. getValues below does the same.
        String[] ret = null;
        if (this.size > 0) {
            ret = new String[this.size];
            System.arraycopy(this.keys, 0, ret, 0, ret.length);
        }
        return ret;
    }

    public String[] getValues() {
        String[] ret = null;
        if (this.size > 0) {
            ret = new String[this.size];
            System.arraycopy(this.values, 0, ret, 0, ret.length);
        }
        return ret;
    }

    /**
     * A key that was stored with a null value reports false here.
     */
    public boolean contains(String key) {
        return get(key) != null;
    }
}
