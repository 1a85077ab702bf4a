package com.briratro.lzn.db;

/**
 * One line of the shopping-secretary conversation, as the server sends it and as it is kept in
 * the local database: type of line, id of the conversation entry, time in seconds, text.
 */
public class DbModel {

    private int type;
    private int id;
    private long time;
    private String content;

    public DbModel(int type, int id, long time, String content) {
        this.type = type;
        this.id = id;
        this.time = time;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
