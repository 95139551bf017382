package com.market.aurora.myapplication;

/**
 * Un jugador de la respuesta de json_parsing.php (el id de la respuesta no se usa).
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
