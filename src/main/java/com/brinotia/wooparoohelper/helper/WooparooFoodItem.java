/*
 * Holds one food entry as parsed from a "/"-separated resource string: a numeric number and six
 * text fields, which WooparooFoodAdapter reads for display. Each field starts at 0 or null and is
 * set one by one through its setter.
 */
package com.brinotia.wooparoohelper.helper;

public class WooparooFoodItem {
    private int FoodNo = 0;
    private String FoodName = null;
    /**
     * A drawable resource name, looked up by name each time a row is drawn.
     */
    private String FoodPicture = null;
    /**
     * Kept as text, so the displayed value matches the resource string exactly and needs no number
     * parsing.
     */
    private String FoodCount = null;
    private String FoodTime = null;
    private String FoodManaBall = null;
    private String FoodXp = null;

    public int getFoodNo() {
        return FoodNo;
    }

    public void setFoodNo(int number) {
        this.FoodNo = number;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String name) {
        this.FoodName = name;
    }

    public String getFoodPicture() {
        return FoodPicture;
    }

    public void setFoodPicture(String picture) {
        this.FoodPicture = picture;
    }

    public String getFoodCount() {
        return FoodCount;
    }

    public void setFoodCount(String count) {
        this.FoodCount = count;
    }

    public String getFoodTime() {
        return FoodTime;
    }

    public void setFoodTime(String time) {
        this.FoodTime = time;
    }

    public String getFoodManaBall() {
        return FoodManaBall;
    }

    public void setFoodManaBall(String manaBall) {
        this.FoodManaBall = manaBall;
    }

    public String getFoodXp() {
        return FoodXp;
    }

    public void setFoodXp(String xp) {
        this.FoodXp = xp;
    }

}
