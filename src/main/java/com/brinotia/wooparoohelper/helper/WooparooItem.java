/*
 * Carries one creature's data as plain fields with getters and setters, each starting at 0, null
 * or false until set. The adapters read its picture, name, type and element. The picture is
 * resolved as a drawable name, and the element string is split on commas before it is passed, with
 * the type, to an element-drawing helper.
 */
package com.brinotia.wooparoohelper.helper;

public class WooparooItem {
    private int No = 0;
    private String Name = null;
    private String Picture = null;
    private String Stone = null;
    /**
     * A comma-separated list; it must be non-null before an adapter draws this item, since it is
     * split without a check.
     */
    private String Element = null;

    /**
     * Passed along with the split elements so the helper can choose how to show them.
     */
    private int Type = 0;
    private int CrossTime = 0;
    private String SpecialConditions = null;

    private int Icon = 0;
    private boolean CopyImpossible = false;
    /**
     * A per-item flag, separate from the selected position that WooparooCrossAdapter tracks on its
     * own.
     */
    private boolean selected = false;


    public int getNo() {
        return No;
    }

    public void setNo(int no) {
        this.No = no;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        this.Picture = picture;
    }

    public String getStone() {
        return Stone;
    }

    public void setStone(String stone) {
        this.Stone = stone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getCrossTime() {
        return CrossTime;
    }

    public void setCrossTime(int crossTime) {
        this.CrossTime = crossTime;
    }

    public String getElement() {
        return Element;
    }

    public void setElement(String element) {
        this.Element = element;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        this.Icon = icon;
    }

    public boolean isCopyImpossible() {
        return CopyImpossible;
    }

    public void setCopyImpossible(boolean copyImpossible) {
        this.CopyImpossible = copyImpossible;
    }

    public String getSpecialConditions() {
        return SpecialConditions;
    }

    public void setSpecialConditions(String specialConditions) {
        this.SpecialConditions = specialConditions;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
