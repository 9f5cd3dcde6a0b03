package com.callevan.magicstature;

import java.util.ArrayList;

/**
 * One page of a paged list (the data of MSModel): the rows (in list or, for some lists, rows), the total row count and whether a
 * further page exists (list screens stop load-more when it is false).
 */
public class MSPageModel<T> {
    private ArrayList<T> list;
    private ArrayList<T> rows;
    private int total;
    private boolean hasNextPage;

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public ArrayList<T> getRows() {
        return rows;
    }

    public void setRows(ArrayList<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
