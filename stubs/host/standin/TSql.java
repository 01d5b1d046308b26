// Part of the SQL Server stand-in (see SqlServerStandIn): turns the T-SQL that the app and jTDS
// send into statements that H2 (MSSQLServer mode) runs. Each mend is a general rewrite by
// pattern over a token list; nothing is keyed to one statement's text.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

final class TSql {
    enum Kind { WORD, QUOTED, STRING, NUMBER, SYMBOL, SPACE }

    static final class Token {
        final Kind kind;
        String text;

        Token(Kind kind, String text) {
            this.kind = kind;
            this.text = text;
        }

        boolean is(String word) {
            return (kind == Kind.WORD || kind == Kind.SYMBOL) && text.equalsIgnoreCase(word);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /** A statement ready for H2: its text with '?' for each @Pn, and the names in order. */
    static final class Statement {
        final String sql;
        final String firstWord;
        final List<String> params;

        Statement(String sql, String firstWord, List<String> params) {
            this.sql = sql;
            this.firstWord = firstWord;
            this.params = params;
        }
    }

    /** System variables that H2 does not know, by value. */
    private static final Map<String, String> SYSTEM_VARIABLES = Map.of("@@MAX_PRECISION", "38");

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("AND", "OR", "NOT", "WHERE",
            "ON", "WHEN", "THEN", "ELSE", "SET", "SELECT", "FROM", "CASE", "END", "IS", "NULL", "IN",
            "LIKE", "BY", "AS", "HAVING", "VALUES", "BETWEEN", "EXISTS"));

    private TSql() {
    }

    static List<Token> lex(String sql) {
        List<Token> out = new ArrayList<>();
        int i = 0;
        int n = sql.length();
        while (i < n) {
            char c = sql.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                while (i < n && Character.isWhitespace(sql.charAt(i))) i++;
                out.add(new Token(Kind.SPACE, sql.substring(start, i)));
            } else if (c == '-' && sql.startsWith("--", i)) {
                while (i < n && sql.charAt(i) != '\n') i++;
                out.add(new Token(Kind.SPACE, " "));
            } else if (c == '/' && sql.startsWith("/*", i)) {
                int end = sql.indexOf("*/", i + 2);
                i = end < 0 ? n : end + 2;
                out.add(new Token(Kind.SPACE, " "));
            } else if (c == '\'' || ((c == 'N' || c == 'n') && i + 1 < n && sql.charAt(i + 1) == '\'')) {
                i = sql.indexOf('\'', i) + 1;
                while (i < n) {
                    if (sql.charAt(i) == '\'') {
                        if (i + 1 < n && sql.charAt(i + 1) == '\'') {
                            i += 2;
                            continue;
                        }
                        break;
                    }
                    i++;
                }
                i = Math.min(i + 1, n);
                out.add(new Token(Kind.STRING, sql.substring(start, i)));
            } else if (c == '[' || c == '"') {
                int end = sql.indexOf(c == '[' ? ']' : '"', i + 1);
                i = end < 0 ? n : end + 1;
                out.add(new Token(Kind.QUOTED, sql.substring(start, i)));
            } else if (Character.isLetter(c) || c == '_' || c == '@' || c == '#') {
                while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || "_@#$.".indexOf(sql.charAt(i)) >= 0)) i++;
                out.add(new Token(Kind.WORD, sql.substring(start, i)));
            } else if (Character.isDigit(c)) {
                while (i < n && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.')) i++;
                out.add(new Token(Kind.NUMBER, sql.substring(start, i)));
            } else {
                String two = i + 1 < n ? sql.substring(i, i + 2) : "";
                i += two.equals("<>") || two.equals("<=") || two.equals(">=") || two.equals("!=") ? 2 : 1;
                out.add(new Token(Kind.SYMBOL, sql.substring(start, i)));
            }
        }
        return out;
    }

    /**
     * Splits a batch into statements: at ';' and where a new statement starts without one, as
     * T-SQL allows ("INSERT ... VALUES (...) SELECT ...", "SELECT 1 SET ...").
     */
    static List<List<Token>> split(String batch) {
        List<List<Token>> statements = new ArrayList<>();
        List<Token> current = new ArrayList<>();
        int depth = 0;
        for (Token t : lex(batch)) {
            if (t.is("(")) depth++;
            if (t.is(")")) depth--;
            if (depth == 0 && t.is(";")) {
                add(statements, current);
                current = new ArrayList<>();
                continue;
            }
            if (depth == 0 && t.kind == Kind.WORD && startsStatement(current, t)) {
                add(statements, current);
                current = new ArrayList<>();
            }
            current.add(t);
        }
        add(statements, current);
        return statements;
    }

    private static void add(List<List<Token>> statements, List<Token> tokens) {
        if (significant(tokens, 0) >= 0) {
            statements.add(tokens);
        }
    }

    private static boolean startsStatement(List<Token> current, Token t) {
        int first = significant(current, 0);
        if (first < 0) {
            return false;
        }
        String head = current.get(first).text.toUpperCase();
        Token previous = current.get(lastSignificantBefore(current, current.size()));
        // Only the keywords in this switch open a new statement without ';'. SQL Server lets any
        // statement follow another without one, so in this stub a SELECT followed by IF or WHILE
        // stays one statement.
        switch (t.text.toUpperCase()) {
            case "INSERT": case "DELETE": case "CREATE": case "ALTER": case "DROP": case "DECLARE":
            case "EXEC": case "EXECUTE": case "TRUNCATE":
                return !previous.is("ON");
            case "UPDATE":
                return !previous.is("ON") && !previous.is("FOR");
            case "SET":
                return !head.equals("UPDATE") && !head.equals("ALTER");
            case "SELECT":
                if (previous.is("UNION") || previous.is("ALL") || previous.is("EXCEPT")
                        || previous.is("INTERSECT") || previous.is("AS")) {
                    return false;
                }
                return !head.equals("INSERT") || depthZeroIndex(current, "VALUES") >= 0;
            default:
                return false;
        }
    }

    static int significant(List<Token> tokens, int from) {
        for (int i = from; i < tokens.size(); i++) {
            if (tokens.get(i).kind != Kind.SPACE) return i;
        }
        return -1;
    }

    private static int depthZeroIndex(List<Token> tokens, String word) {
        int depth = 0;
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (t.is("(")) depth++;
            if (t.is(")")) depth--;
            if (depth == 0 && t.is(word)) return i;
        }
        return -1;
    }

    /**
     * Mends one statement for H2. columnType(table, column) gives a column's H2 data type (or
     * null), for the '' that SQL Server turns into 0 or 1900-01-01.
     */
    static Statement toH2(List<Token> tokens, BiFunction<String, String, String> columnType) {
        List<Token> t = new ArrayList<>(tokens);
        String first = t.get(significant(t, 0)).text.toUpperCase();
        systemVariables(t);
        datePart(t);
        if (first.equals("UPDATE")) {
            updateFrom(t);
            emptyIntoUpdate(t, columnType);
        } else if (first.equals("INSERT")) {
            emptyIntoInsert(t, columnType);
        }
        if (!first.equals("SET") && !first.equals("DECLARE") && !first.equals("CREATE")) {
            padComparisons(t, first.equals("UPDATE"));
        }
        List<String> params = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        for (Token token : t) {
            if (token.kind == Kind.WORD && token.text.matches("(?i)@P\\d+")) {
                params.add(token.text.toUpperCase());
                sql.append('?');
            } else {
                sql.append(token.text);
            }
        }
        return new Statement(sql.toString().trim(), first, params);
    }

    private static void systemVariables(List<Token> t) {
        for (Token token : t) {
            String value = token.kind == Kind.WORD ? SYSTEM_VARIABLES.get(token.text.toUpperCase()) : null;
            if (value != null) {
                token.text = value;
            }
        }
    }

    /** DATEPART(HOUR, x) becomes EXTRACT(HOUR FROM x). */
    private static void datePart(List<Token> t) {
        for (int i = 0; i < t.size(); i++) {
            if (!t.get(i).is("DATEPART")) continue;
            int open = significant(t, i + 1);
            int unit = open < 0 ? -1 : significant(t, open + 1);
            int comma = unit < 0 ? -1 : significant(t, unit + 1);
            if (open > 0 && t.get(open).is("(") && comma > 0 && t.get(comma).is(",")) {
                t.get(i).text = "EXTRACT";
                t.get(comma).text = " FROM ";
            }
        }
    }

    /** UPDATE A SET ... FROM Table A WHERE ... becomes UPDATE Table A SET ... WHERE ... */
    private static void updateFrom(List<Token> t) {
        int update = significant(t, 0);
        int target = significant(t, update + 1);
        // Only a FROM is folded in whose single table, or its alias, equals the UPDATE target and
        // is followed by WHERE or the end. SQL Server also accepts a FROM with joins or several
        // tables; this stub passes such a FROM to H2 unchanged.
        int from = depthZeroIndex(t, "FROM");
        if (target < 0 || from < 0) return;
        int table = significant(t, from + 1);
        int alias = table < 0 ? -1 : significant(t, table + 1);
        if (alias >= 0 && t.get(alias).is("AS")) alias = significant(t, alias + 1);
        int end = alias < 0 ? t.size() : significant(t, alias + 1);
        boolean aliased = alias >= 0 && t.get(alias).kind == Kind.WORD && !t.get(alias).is("WHERE")
                && t.get(alias).text.equalsIgnoreCase(t.get(target).text);
        if (aliased && (end < 0 || t.get(end).is("WHERE"))) {
            t.get(target).text = t.get(table).text + " " + t.get(alias).text;
            t.subList(from, end < 0 ? t.size() : end).clear();
        } else if (table >= 0 && t.get(table).text.equalsIgnoreCase(t.get(target).text)
                && (alias < 0 || t.get(alias).is("WHERE"))) {
            t.subList(from, alias < 0 ? t.size() : alias).clear();
        }
    }

    /** INSERT INTO T (a, b) VALUES ('', '') : '' into a number or date column. */
    private static void emptyIntoInsert(List<Token> t, BiFunction<String, String, String> columnType) {
        int into = significant(t, significant(t, 0) + 1);
        int table = t.get(into).is("INTO") ? significant(t, into + 1) : into;
        int values = depthZeroIndex(t, "VALUES");
        if (table < 0 || values < 0) return;
        List<List<Token>> columns = list(t, table + 1);
        List<List<Token>> row = list(t, values + 1);
        for (int i = 0; i < Math.min(columns.size(), row.size()); i++) {
            mendEmpty(row.get(i), t.get(table).text, columns.get(i), columnType);
        }
    }

    /** UPDATE T SET a = '' : '' into a number or date column. */
    private static void emptyIntoUpdate(List<Token> t, BiFunction<String, String, String> columnType) {
        String table = t.get(significant(t, significant(t, 0) + 1)).text.split("\\s+")[0];
        int set = depthZeroIndex(t, "SET");
        if (set < 0) return;
        int where = depthZeroIndex(t, "WHERE");
        List<List<Token>> assignments = commaSeparated(t, set + 1, where < 0 ? t.size() : where);
        for (List<Token> assignment : assignments) {
            int eq = -1;
            for (int i = 0; i < assignment.size(); i++) {
                if (assignment.get(i).is("=")) {
                    eq = i;
                    break;
                }
            }
            if (eq > 0) {
                mendEmpty(assignment.subList(eq + 1, assignment.size()), table,
                        assignment.subList(0, eq), columnType);
            }
        }
    }

    private static void mendEmpty(List<Token> value, String table, List<Token> column,
                                  BiFunction<String, String, String> columnType) {
        int v = significant(value, 0);
        // Only a value that is just '' or N'' in an INSERT VALUES row or an UPDATE SET list is
        // rewritten. SQL Server converts '' to 0 or 1900-01-01 the same way elsewhere, for example
        // in a WHERE comparison, which this stub leaves as ''.
        if (v < 0 || significant(value, v + 1) >= 0 || !value.get(v).text.matches("(?i)N?''")) return;
        String name = text(column).trim();
        name = unquote(name.substring(name.lastIndexOf('.') + 1));
        String type = columnType.apply(unquote(table), name);
        if (type == null) return;
        if (type.matches("(?i).*(INT|FLOAT|REAL|DOUBLE|BIT|BOOLEAN).*")) {
            value.get(v).text = "0";
        } else if (type.matches("(?i).*(DATE|TIME).*")) {
            value.get(v).text = "'1900-01-01 00:00:00'";
        }
    }

    private static String unquote(String name) {
        return name.replace("[", "").replace("]", "");
    }

    /** The comma-separated items inside the parentheses that follow position from. */
    private static List<List<Token>> list(List<Token> t, int from) {
        int open = significant(t, from);
        if (open < 0 || !t.get(open).is("(")) return new ArrayList<>();
        int depth = 0;
        for (int i = open; i < t.size(); i++) {
            if (t.get(i).is("(")) depth++;
            if (t.get(i).is(")") && --depth == 0) return commaSeparated(t, open + 1, i);
        }
        return new ArrayList<>();
    }

    private static List<List<Token>> commaSeparated(List<Token> t, int from, int to) {
        List<List<Token>> items = new ArrayList<>();
        int depth = 0;
        int start = from;
        for (int i = from; i < to; i++) {
            if (t.get(i).is("(")) depth++;
            if (t.get(i).is(")")) depth--;
            if (depth == 0 && t.get(i).is(",")) {
                items.add(t.subList(start, i));
                start = i + 1;
            }
        }
        items.add(t.subList(start, to));
        return items;
    }

    private static String text(List<Token> tokens) {
        StringBuilder sb = new StringBuilder();
        for (Token token : tokens) sb.append(token.text);
        return sb.toString();
    }

    /**
     * SQL Server ignores trailing spaces when it compares strings: column = 'text' and
     * column = @P0 become RTRIM(column) = 'text' with the literal trimmed too. In an UPDATE the
     * assignments of its SET list are left alone.
     */
    private static void padComparisons(List<Token> t, boolean update) {
        int skipFrom = update ? depthZeroIndex(t, "SET") : -1;
        int skipTo = update ? depthZeroIndex(t, "WHERE") : -1;
        if (skipTo < 0) skipTo = t.size();
        int depth = 0;
        for (int i = 0; i < t.size(); i++) {
            Token op = t.get(i);
            if (op.is("(")) depth++;
            if (op.is(")")) depth--;
            // Only a column to the left of =, <> or != is trimmed. SQL Server also ignores
            // trailing spaces when the literal comes first or the operator is < or >; this stub
            // leaves those comparisons to H2's own rule.
            if (!(op.is("=") || op.is("<>") || op.is("!="))) continue;
            if (update && depth == 0 && i > skipFrom && i < skipTo) continue;
            int left = lastSignificantBefore(t, i);
            int right = significant(t, i + 1);
            if (left < 0 || right < 0) continue;
            Token column = t.get(left);
            boolean isColumn = column.kind == Kind.QUOTED
                    || (column.kind == Kind.WORD && !KEYWORDS.contains(column.text.toUpperCase())
                    && !column.text.startsWith("@"));
            Token value = t.get(right);
            if (!isColumn) continue;
            if (value.kind == Kind.STRING) {
                value.text = value.text.replaceAll(" +'$", "'");
            } else if (value.kind == Kind.WORD && value.text.matches("(?i)@P\\d+")) {
                t.add(right + 1, new Token(Kind.SYMBOL, " AS VARCHAR))"));
                t.add(right, new Token(Kind.SYMBOL, "RTRIM(CAST("));
            } else {
                continue;
            }
            column.text = "RTRIM(" + column.text + ")";
        }
    }

    private static int lastSignificantBefore(List<Token> t, int index) {
        for (int i = index - 1; i >= 0; i--) {
            if (t.get(i).kind != Kind.SPACE) return i;
        }
        return -1;
    }
}
