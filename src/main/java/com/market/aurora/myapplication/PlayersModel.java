package com.market.aurora.myapplication;

/**
 * One player of the json_parsing.php answer (the answer's id is not used).
 */
public class PlayersModel {

    private final String name, country, city;

    public PlayersModel(String name, String country, String city) {
        this.name = name;
        this.country = country;
        this.city = city;
    }

    public String getName() { return name; }

    public String getCountry() { return country; }

    public String getCity() { return city; }
}
