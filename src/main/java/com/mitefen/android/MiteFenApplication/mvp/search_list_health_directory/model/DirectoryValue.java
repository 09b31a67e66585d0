/*
 * Immutable record of one directory entry: seven strings (name, phone, email, address, image,
 * qualification and specialization) are set by the constructor in that order and only read back
 * through getters. Changing an entry means building a new object.
 */
package com.mitefen.android.MiteFenApplication.mvp.search_list_health_directory.model;

public class DirectoryValue {
    private String name;
    private String phone;
    private String email;
    private String address;
    private String image;
    private String qualification;
    private String specialization;

    /**
     * All seven arguments are positional Strings, so swapping two of them still compiles, and
     * callers must keep this exact order.
     */
    public DirectoryValue(String name, String phone, String email, String address, String image, String qualification, String specialization) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.image = image;
        this.qualification = qualification;
        this.specialization = specialization;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getQualification() {
        return qualification;
    }

    public String getSpecialization() {
        return specialization;
    }
}
