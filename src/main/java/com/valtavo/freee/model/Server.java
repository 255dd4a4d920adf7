/*
 * Immutable record of one server. LauncherActivity builds it from a CSV line, DBHelper.read builds
 * it from a database row, and DBHelper.toValues writes it back. The constructor's argument order
 * matches both the CSV columns and the table columns.
 */
package com.valtavo.freee.model;

/**
 * One server of the list: quality runs from 1 (bad) to 3 (excellent), type is 0 for basic and 1
 * for additional.
 */
public class Server {
    private String hostName;
    private String ip;
    private String city;
    private String countryShort;
    private String countryLong;
    private int quality;
    private int type;

    /**
     * No checks are made here, so a quality outside 1 to 3, or any type, is stored as given.
     */
    public Server(String hostName, String ip, String city, String countryShort, String countryLong, int quality, int type) {
        this.hostName = hostName;
        this.ip = ip;
        this.city = city;
        this.countryShort = countryShort;
        this.countryLong = countryLong;
        this.quality = quality;
        this.type = type;
    }

    public String getHostName() {
        return hostName;
    }

    public String getIp() {
        return ip;
    }

    public String getCity() {
        return city;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public int getQuality() {
        return quality;
    }

    public int getType() {
        return type;
    }
}
