// Stand-in for CityBean (com.lljjcoder city picker): one city with an id and a name.
package com.lljjcoder.bean;

public class CityBean {

    private String id;
    private String name;

    public CityBean() {
    }

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
