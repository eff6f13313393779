/*
 * Car and parking-lot endpoint URLs. Each field's path repeats the field's own name under car/, so
 * cellCars posts to car/cellCars and the server sees /car/cellCars. As in the other URL classes,
 * the strings are built once from baseUrl when the class initializes.
 */
package com.obtalor.sdk.net.car;

import com.obtalor.sdk.net.base.BaseUrlConfig;

public class CarUrlConfig extends BaseUrlConfig {

    public static final String addCarCountLimit = baseUrl + "car/addCarCountLimit";
    public static final String parkLots = baseUrl + "car/parkLots";
    public static final String cars = baseUrl + "car/cars";
    public static final String parkCar = baseUrl + "car/parkCar";
    public static final String endPark = baseUrl + "car/endPark";
    public static final String buyCar = baseUrl + "car/buyCar";
    public static final String cellCars = baseUrl + "car/cellCars";
    public static final String pleaseLeaveCar = baseUrl + "car/pleaseLeaveCar";
    public static final String upgradeParkLot = baseUrl + "car/upgradeParkLot";
    public static final String unLockParkLot = baseUrl + "car/unLockParkLot";
}
