// Stand-in for Firestore's Query: filters, orders, a cursor and a limit run over the in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.IntFunction;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private record Filter(String field, String op, Object value) {
    }

    private record Order(String field, Direction direction) {
    }

    final FirebaseFirestore db;
    final String path;
    private final boolean group;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final List<Object> startAfter;

    Query(FirebaseFirestore db, String path, boolean group) {
        this(db, path, group, List.of(), List.of(), Long.MAX_VALUE, null);
    }

    private Query(FirebaseFirestore db, String path, boolean group, List<Filter> filters, List<Order> orders, long limit, List<Object> startAfter) {
        this.db = db;
        this.path = path;
        this.group = group;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereNotEqualTo(String field, Object value) {
        return where(field, "!=", value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, "array-contains", value);
    }

    /**
     * A null value matches no document here; Firestore throws, allowing null only in whereEqualTo
     * and whereNotEqualTo.
     */
    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(db, path, group, filters, plus(orders, new Order(field, direction)), limit, startAfter);
    }

    /**
     * The limit is not checked: zero gives an empty result and a negative value makes get throw;
     * Firestore rejects a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(db, path, group, filters, orders, limit, startAfter);
    }

    public Query startAfter(Object... fieldValues) {
        List<Object> values = new ArrayList<>();
        for (Object value : fieldValues) values.add(Mapper.encode(value));
        return new Query(db, path, group, filters, orders, limit, values);
    }

    public Task<QuerySnapshot> get() {
        List<Order> order = new ArrayList<>(orders);
        for (Filter filter : filters) {
            if (order.isEmpty() && (filter.op.equals("!=") || filter.op.equals(">"))) order.add(new Order(filter.field, Direction.ASCENDING));
        }
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (QueryDocumentSnapshot document : db.documents(path, group)) {
            if (filters.stream().allMatch(f -> matches(f, document.lookup(f.field)))
                    && order.stream().allMatch(o -> document.lookup(o.field) != DocumentSnapshot.MISSING)) {
                found.add(document);
            }
        }
        boolean descending = !order.isEmpty() && order.get(order.size() - 1).direction == Direction.DESCENDING;
        found.sort((a, b) -> {
            int result = compareTo(a, order, order.size(), i -> b.lookup(order.get(i).field));
            return result != 0 ? result : (descending ? -1 : 1) * a.getPath().compareTo(b.getPath());
        });
        // Cursor values beyond the number of orders are ignored here; Firestore throws when
        // startAfter has more values than orderBy clauses.
        if (startAfter != null) found.removeIf(d -> compareTo(d, order, Math.min(order.size(), startAfter.size()), startAfter::get) <= 0);
        return Tasks.forResult(new QuerySnapshot(found.subList(0, (int) Math.min(found.size(), limit))));
    }

    private Query where(String field, String op, Object value) {
        return new Query(db, path, group, plus(filters, new Filter(field, op, Mapper.encode(value))), orders, limit, startAfter);
    }

    private static <T> List<T> plus(List<T> list, T item) {
        List<T> result = new ArrayList<>(list);
        result.add(item);
        return result;
    }

    private static boolean matches(Filter filter, Object value) {
        if (value == DocumentSnapshot.MISSING) return false;
        switch (filter.op) {
            case "==":
                return compare(value, filter.value) == 0;
            case "!=":
                return value != null && compare(value, filter.value) != 0;
            case "array-contains":
                return value instanceof List && ((List<?>) value).stream().anyMatch(item -> compare(item, filter.value) == 0);
            default:
                return rank(value) == rank(filter.value) && compare(value, filter.value) > 0;
        }
    }

    /** Where document stands against the other values in the first count orders (negative: before). */
    private static int compareTo(DocumentSnapshot document, List<Order> order, int count, IntFunction<Object> other) {
        for (int i = 0; i < count; i++) {
            int result = compare(document.lookup(order.get(i).field), other.apply(i));
            if (result != 0) return order.get(i).direction == Direction.DESCENDING ? -result : result;
        }
        return 0;
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, arrays, maps. */
    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        return value instanceof List ? 5 : 6;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        int result = Integer.compare(rank(a), rank(b));
        if (result != 0 || a == null) return result;
        if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof List || a instanceof Map) {
            Iterator<?> x = a instanceof List ? ((List<?>) a).iterator() : new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
            Iterator<?> y = b instanceof List ? ((List<?>) b).iterator() : new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
            while (x.hasNext() && y.hasNext()) {
                Object p = x.next();
                Object q = y.next();
                if (p instanceof Map.Entry) {
                    result = ((Map.Entry<String, Object>) p).getKey().compareTo(((Map.Entry<String, Object>) q).getKey());
                    if (result == 0) result = compare(((Map.Entry<?, ?>) p).getValue(), ((Map.Entry<?, ?>) q).getValue());
                } else {
                    result = compare(p, q);
                }
                if (result != 0) return result;
            }
            return Boolean.compare(x.hasNext(), y.hasNext());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
