package com.mirivo.fiscalprinter;

public class FiscalResponse {
    private int capacity = 0;
    private String[] keys;
    private String[] values;

    public FiscalResponse(int size) {
        this.keys = new String[size];
        this.values = new String[size];
    }

    public String get(String key) {
        for (int i = 0; i < this.capacity; i++) {
            // Only slots below capacity are searched, so unused null slots are never compared.
            if (this.keys[i].equals(key)) {
                return this.values[i];
            }
        }
        return null;
    }

    public boolean put(String key, String value) {
        int count;
        int index = 0;
        // A full response rejects every put, even one that would only overwrite an existing key.
        if (this.capacity == this.keys.length) {
            return false;
        }
        while (true) {
            count = this.capacity;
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
        this.keys[count] = key;
        this.values[count] = value;
        this.capacity = count + 1;
        return true;
    }

    public int count() {
        return this.capacity;
    }

    /**
     * Returns null rather than an empty array when nothing has been stored.
     */
    public String[] getKeys() {
        String[] ret = null;
        int size = this.capacity;
        if (size > 0) {
            ret = new String[size];
            System.arraycopy(this.keys, 0, ret, 0, ret.length);
        }
        return ret;
    }

    public String[] getValues() {
        String[] ret = null;
        int size = this.capacity;
        if (size > 0) {
            ret = new String[size];
            System.arraycopy(this.values, 0, ret, 0, ret.length);
        }
        return ret;
    }

    /**
     * A key stored with a null value reports as absent.
     */
    public boolean contains(String key) {
        return get(key) != null;
    }
}
