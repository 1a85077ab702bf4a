package replacement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The replacement server's user accounts. */
public final class Users {
    private final Map<Integer, User> byId = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);

    public synchronized User register(String tel, String password) {
        User u = byTel(tel);
        if (u != null) {
            throw new IllegalStateException("registered already: " + tel);
        }
        u = new User(nextId.incrementAndGet(), tel, password);
        byId.put(u.id, u);
        return u;
    }

    public User byTel(String tel) {
        for (User u : byId.values()) {
            if (tel != null && tel.equals(u.tel)) {
                return u;
            }
        }
        return null;
    }

    public User byAuth(String auth) {
        for (User u : byId.values()) {
            if (auth != null && auth.equals(u.auth)) {
                return u;
            }
        }
        return null;
    }

    public User byId(int id) {
        return byId.get(id);
    }

    public List<User> all() {
        return new ArrayList<>(byId.values());
    }

    void clear() {
        byId.clear();
    }
}
