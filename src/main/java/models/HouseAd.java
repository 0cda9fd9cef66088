/*
 * Plain holder of the ad's text, image and target strings, all null until set.
 */
package models;

// The app's own ad, from the config document.
public class HouseAd {
    public String headline, body, advertiser, imageUrl, link;
}
