/*
 * Fixed catalogue of nine packs held as parallel arrays. Index i in every array describes the same
 * pack, ordered from the costliest at 0 to the free pack at 8. The getters return the arrays
 * themselves, so all callers share them and see any change made to them.
 */
package com.solvoza.fut19draftpackopener.OpenPacks;

import com.solvoza.fut19draftpackopener.R;

public class PacksDetails
{
    String[] packtitles = {"ELITE PRIME SET","ULTIMATIVE PACK","JUMBO PREMIUM PACK","MEGA PACK","PRIME PLAYERS PACK","80+ PLAYERS PACK","RARE PLAYERS PACK","PREMIUM GOLD PACK","FREE PACK"};
    String[] descriptions = {"The best pack ever. Only 83+ Players and great potential for the best players", "A crazy good pack with high chances for good players", "The Jumbo Premium Gold Set is a beast! Get it!", "The Mega pack offers a high possibility for packing nice players", "Only 80+ players but a higher potential for good players than 80+ PACK", "Buy a 80+ Set. Only players higher or equals 80 contained. Very good potential","Draw 9 completely random gold players, which are all rare","The Premium Gold Pack is the cheapest pack, but better chances than Free Pack","Draw 9 random gold players. It's a free pack, so you have nothing to loose"};
    /**
     * This is the larger pack image for each pack, aligned by index with images, which holds the
     * unpressed button variants.
     */
    int[] next_activity_images = {R.drawable.packeliteprime_img, R.drawable.packultimative_img, R.drawable.packjumbo_img, R.drawable.packmega_img, R.drawable.packprimeplayers_img,R.drawable.pack80_img, R.drawable.packrare_img, R.drawable.packpremiumgold_img, R.drawable.packfree_img};
    int[] images = {R.drawable.packeliteprime_unpressed, R.drawable.packultimativeunpressed, R.drawable.packjumbounpressed, R.drawable.packmega_unpresed, R.drawable.packprimeplayers_unpressed, R.drawable.pack80unpressed, R.drawable.packrare_unpressed, R.drawable.packpremiumgold_unpressed,R.drawable.packfree_unpressed};
    /**
     * Prices in coins, aligned by index with packtitles. For example, index 7 "PREMIUM GOLD PACK"
     * costs 5000 and index 8 "FREE PACK" costs 0.
     */
    int[] price = {175000,  125000,  100000,  75000,  75000,  30000,  15000,  5000,  0};
    /**
     * One odd code per pack, falling by 2 from 17 to 1 in the same order as the titles. For
     * example, index 5 "80+ PLAYERS PACK" has code 7.
     */
    int[] special_code = {17,  15,  13,  11,  9,  7,  5,  3,  1};

    public String[] getPacktitles() {
        return packtitles;
    }

    public String[] getDescriptions() {
        return descriptions;
    }

    public int[] getNext_activity_images() {
        return next_activity_images;
    }

    public int[] getImages() {
        return images;
    }

    public int[] getPrices() {
        return price;
    }

    public int[] getSpecialCodes(){return special_code;}
}
