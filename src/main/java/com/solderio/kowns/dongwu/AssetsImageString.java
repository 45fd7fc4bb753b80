/*
 * Gathers fixed image file names, raw resource IDs and point tables as static arrays, with no
 * behaviour of its own. Several arrays line up by index: HOME_IMG with HOME_IMG_ACT, and
 * DETAILS_IMGS with DETAILS_WZ, DETAILS_A, DETAILS_B and DETAILS_C, which share one
 * group-then-position layout. HOME_RDW repeats its four names to fill eight slots. Every array is
 * public static final, so only the references are fixed; an element written by any caller would be
 * seen by all other readers.
 */
package com.solderio.kowns.dongwu;

public class AssetsImageString {
    // main
    public static final String MAIN_TITLE = "main_titlez.png";
    /**
     * MAIN_QT, MAIN_QW and MAIN_HZ hold four, two and five names; an index outside those lengths
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] MAIN_QT = {"main_qt1z.png","main_qt2z.png","main_qt3z.png","main_qt4z.png"};
    public static final String[] MAIN_QW = {"main_qw1z.png","main_qw2z.png"};
    public static final String[] MAIN_HZ = {"main_hz1z.png","main_hz2z.png","main_hz3z.png","main_hz4z.png","main_hz5z.png"};
    public static final String MAIN_LH = "main_lhz.png";

    public static final String MAIN_PAY = "main_payz.png";

    // home
    public static final String[] HOME_RDW = {"home_rdw1z.png","home_rdw2z.png","home_rdw3z.png","home_rdw4z.png",
            "home_rdw1z.png","home_rdw2z.png","home_rdw3z.png","home_rdw4z.png"};
    public static final String HOME_BKDR1 = "home_bkdr1z.png";
    public static final String HOME_BKDR2 = "home_bkdr2z.png";
    /**
     * Six distinct names; the trailing comma adds no element.
     */
    public static final String[] HOME_ANSWER = {"home_answer1z.png","home_answer2z.png","home_answer3z.png",
            "home_answer4z.png","home_answer5z.png","home_answer6z.png",};
    /**
     * Three names listed twice, so indexes 0 to 5 are valid and index i and i+3 give the same
     * file; HOME_FAULT below does the same with four names over eight slots.
     */
    public static final String[] HOME_DRAG = {"home_drag1z.png","home_drag2z.png","home_drag3z.png",
            "home_drag1z.png","home_drag2z.png","home_drag3z.png"};
    public static final String[] HOME_FAULT = {"home_fault1z.png","home_fault2z.png","home_fault3z.png",
            "home_fault4z.png","home_fault1z.png","home_fault2z.png","home_fault3z.png",
            "home_fault4z.png"};
    public static final String HOME_DWPD1 = "home_dwpd1z.png";
    public static final String HOME_DWPD2 = "home_dwpd2z.png";
    public static final String HOME_ZBT = "home_zbt1z.png";
    public static final String HOME_PUZZLE1 = "home_puzzle1z.png";
    public static final String HOME_PUZZLE2 = "home_puzzle2z.png";
    public static final String HOME_FLIP1 = "home_flip1z.png";
    public static final String HOME_FLIP2 = "home_flip2z.png";
    /**
     * HOME_IMG and HOME_IMG_ACT both hold ten entries in the same order, so one index picks the
     * plain and the _act form of the same numbered image, e.g. index 3 gives home_img4z.png and
     * home_img4_actz.png.
     */
    public static final String[] HOME_IMG = {"home_img1z.png","home_img2z.png","home_img3z.png","home_img4z.png",
            "home_img5z.png","home_img6z.png","home_img7z.png","home_img8z.png","home_img9z.png","home_img10z.png"};
    public static final String[] HOME_IMG_ACT = {"home_img1_actz.png","home_img2_actz.png","home_img3_actz.png","home_img4_actz.png",
            "home_img5_actz.png","home_img6_actz.png","home_img7_actz.png","home_img8_actz.png","home_img9_actz.png","home_img10_actz.png"};
    public static final String HOME_DWTS1 = "home_dwts1z.png";
    public static final String HOME_DWTS2 = "home_dwts2z.png";

    /**
     * Rows differ in length (3, 5, 10, 2, 8, 8, 7, 2, 2, 2, 2), so callers need
     * ANIMAL_IMGS[row].length rather than a fixed count. Rows 0 to 5 hold the files numbered one
     * above the row index, while rows 6 to 10 hold animal8 to animal12, so from row 6 onward the
     * file number is the index plus two.
     */
    public static final String[][] ANIMAL_IMGS = {
            {"animal1_1z.png","animal1_2z.png","animal1_3z.png",},
            {"animal2_1z.png","animal2_2z.png","animal2_3z.png","animal2_4z.png","animal2_5z.png",},
            {"animal3_1z.png","animal3_2z.png","animal3_3z.png","animal3_4z.png","animal3_5z.png",
                    "animal3_6z.png","animal3_7z.png","animal3_8z.png","animal3_9z.png","animal3_10z.png"},
            {"animal4_1z.png","animal4_2z.png",},
            {"animal5_1z.png","animal5_2z.png","animal5_3z.png","animal5_4z.png","animal5_5z.png",
                    "animal5_6z.png","animal5_7z.png","animal5_8z.png",},
            {"animal6_1z.png","animal6_2z.png","animal6_3z.png","animal6_4z.png","animal6_5z.png",
                    "animal6_6z.png","animal6_7z.png","animal6_8z.png",},
            {"animal8_1z.png","animal8_2z.png","animal8_3z.png","animal8_4z.png","animal8_5z.png",
                    "animal8_6z.png","animal8_7z.png",},
            {"animal9_1z.png","animal9_2z.png",},
            {"animal10_1z.png","animal10_2z.png",},
            {"animal11_1z.png","animal11_2z.png",},
            {"animal12_1z.png","animal12_2z.png",}
    };
    /**
     * Splits pictures 1 to 57 into three groups of 37, 15 and 5, each number appearing in exactly
     * one group in ascending order. DETAILS_WZ, DETAILS_A, DETAILS_B and DETAILS_C repeat the same
     * numbers at the same positions, so [1][2] gives a13z.png, details13z.png, R.raw.a13,
     * R.raw.b13 and R.raw.c13; adding an item means inserting it at the same group and position in
     * all five arrays.
     */
    public static final String[][] DETAILS_IMGS = {
            {"a1z.png","a2z.png","a4z.png","a5z.png","a6z.png","a7z.png","a8z.png","a9z.png","a10z.png","a11z.png","a14z.png",
                    "a15z.png","a16z.png","a17z.png","a18z.png","a20z.png","a22z.png","a23z.png","a24z.png","a25z.png","a26z.png",
                    "a27z.png","a28z.png","a29z.png","a30z.png","a31z.png","a38z.png","a39z.png","a40z.png","a42z.png","a45z.png",
                    "a46z.png","a47z.png","a49z.png","a50z.png","a52z.png","a53z.png",},
            {"a3z.png","a12z.png","a13z.png","a21z.png","a32z.png","a33z.png","a34z.png","a35z.png","a36z.png","a43z.png",
                    "a44z.png","a48z.png","a55z.png","a56z.png","a57z.png",},
            {"a19z.png","a37z.png","a41z.png","a51z.png","a54z.png",}
    };
    /**
     * Text images for the same numbers as DETAILS_IMGS, position for position.
     */
    public static final String[][] DETAILS_WZ = {
            {"details1z.png","details2z.png","details4z.png","details5z.png","details6z.png","details7z.png","details8z.png","details9z.png","details10z.png","details11z.png",
                    "details14z.png","details15z.png","details16z.png","details17z.png","details18z.png","details20z.png","details22z.png","details23z.png","details24z.png","details25z.png",
                    "details26z.png","details27z.png","details28z.png","details29z.png","details30z.png","details31z.png","details38z.png","details39z.png","details40z.png","details42z.png",
                    "details45z.png","details46z.png","details47z.png","details49z.png","details50z.png","details52z.png","details53z.png",},
            {"details3z.png","details12z.png","details13z.png","details21z.png","details32z.png","details33z.png","details34z.png","details35z.png","details36z.png",
                    "details43z.png","details44z.png","details48z.png","details55z.png","details56z.png","details57z.png",},
            {"details19z.png","details37z.png","details41z.png","details51z.png","details54z.png",}
    };
    /**
     * Holds generated R.raw IDs rather than file names; each one must exist as a raw resource or
     * the build fails, so a wrong entry shows up at compile time instead of at lookup.
     */
    public static final int[][] DETAILS_A = {
            {R.raw.a1,R.raw.a2,R.raw.a4,R.raw.a5,R.raw.a6,R.raw.a7,R.raw.a8,R.raw.a9,R.raw.a10,
                    R.raw.a11,R.raw.a14,R.raw.a15,R.raw.a16,R.raw.a17,R.raw.a18,R.raw.a20,R.raw.a22,R.raw.a23,R.raw.a24,R.raw.a25,
                    R.raw.a26,R.raw.a27,R.raw.a28,R.raw.a29,R.raw.a30,R.raw.a31,R.raw.a38,R.raw.a39,R.raw.a40,R.raw.a42,
                    R.raw.a45,R.raw.a46,R.raw.a47,R.raw.a49,R.raw.a50,R.raw.a52,R.raw.a53},
            {R.raw.a3,R.raw.a12,R.raw.a13,R.raw.a21,R.raw.a32,R.raw.a33,R.raw.a34,R.raw.a35,
                    R.raw.a36,R.raw.a43,R.raw.a44,R.raw.a48,R.raw.a55,R.raw.a56,R.raw.a57},
            {R.raw.a19,R.raw.a37,R.raw.a41,R.raw.a51,R.raw.a54,}
    };
    /**
     * Same group and position layout as DETAILS_A, using the b-numbered raw files.
     */
    public static final int[][] DETAILS_B = {
            {R.raw.b1,R.raw.b2,R.raw.b4,R.raw.b5,R.raw.b6,R.raw.b7,R.raw.b8,R.raw.b9,R.raw.b10,
                    R.raw.b11,R.raw.b14,R.raw.b15,R.raw.b16,R.raw.b17,R.raw.b18,R.raw.b20,R.raw.b22,R.raw.b23,R.raw.b24,R.raw.b25,
                    R.raw.b26,R.raw.b27,R.raw.b28,R.raw.b29,R.raw.b30,R.raw.b31,R.raw.b38,R.raw.b39,R.raw.b40,R.raw.b42,
                    R.raw.b45,R.raw.b46,R.raw.b47,R.raw.b49,R.raw.b50,R.raw.b52,R.raw.b53},
            {R.raw.b3,R.raw.b12,R.raw.b13,R.raw.b21,R.raw.b32,R.raw.b33,R.raw.b34,R.raw.b35,
                    R.raw.b36,R.raw.b43,R.raw.b44,R.raw.b48,R.raw.b55,R.raw.b56,R.raw.b57},
            {R.raw.b19,R.raw.b37,R.raw.b41,R.raw.b51,R.raw.b54,}
    };
    /**
     * Same layout again with the c-numbered raw files; its last group lacks a trailing comma,
     * which changes nothing.
     */
    public static final int[][] DETAILS_C = {
            {R.raw.c1,R.raw.c2,R.raw.c4,R.raw.c5,R.raw.c6,R.raw.c7,R.raw.c8,R.raw.c9,R.raw.c10,
                    R.raw.c11,R.raw.c14,R.raw.c15,R.raw.c16,R.raw.c17,R.raw.c18,R.raw.c20,R.raw.c22,R.raw.c23,R.raw.c24,R.raw.c25,
                    R.raw.c26,R.raw.c27,R.raw.c28,R.raw.c29,R.raw.c30,R.raw.c31,R.raw.c38,R.raw.c39,R.raw.c40,R.raw.c42,
                    R.raw.c45,R.raw.c46,R.raw.c47,R.raw.c49,R.raw.c50,R.raw.c52,R.raw.c53},
            {R.raw.c3,R.raw.c12,R.raw.c13,R.raw.c21,R.raw.c32,R.raw.c33,R.raw.c34,R.raw.c35,
                    R.raw.c36,R.raw.c43,R.raw.c44,R.raw.c48,R.raw.c55,R.raw.c56,R.raw.c57},
            {R.raw.c19,R.raw.c37,R.raw.c41,R.raw.c51,R.raw.c54}
    };

    /**
     * Fifteen rows, each of exactly five two-value float points; the first value ranges from 71.5
     * to 834.5 and the second from 52.5 to 544.5.
     */
    public static final float[][][] ALIKE_ADDRESS = {
            {{360.5f,91.5f},{361.5f,289.5f},{708.5f,226.5f},{814.5f,399.5f},{829.5f,544.5f}},
            {{286.5f,206.5f},{122.5f,382.5f},{742.5f,88.5f},{553.5f,358.5f},{834.5f,395.5f}},
            {{362.5f,141.5f},{323.5f,382.5f},{122.5f,511.5f},{562.5f,329.5f},{731.5f,371.5f}},
            {{71.5f,356.5f},{262.5f,402.5f},{401.5f,346.5f},{314.5f,544.0f},{725.5f,420.5f}},
            {{247.5f,313.5f},{435.5f,135.5f},{403.5f,379.5f},{536.5f,314.5f},{787.5f,515.5f}},
            {{97.5f,510.5f},{289.5f,351.5f},{315.5f,490.5f},{540.5f,245.5f},{550.5f,434.5f}},
            {{324.5f,362.5f},{429.5f,230.5f},{623.5f,235.5f},{773.5f,371.5f},{442.5f,502.5f}},
            {{131.5f,270.5f},{356.5f,122.5f},{347.5f,396.5f},{602.5f,269.5f},{640.5f,405.5f}},
            {{218.5f,317.5f},{381.5f,434.5f},{514.5f,254.5f},{789.5f,212.5f},{773.5f,428.5f}},
            {{127.5f,354.5f},{189.5f,498.5f},{413.5f,104.5f},{512.5f,368.5f},{773.5f,307.5f}},
            {{282.5f,289.5f},{294.5f,524.5f},{522.5f,452.5f},{679.5f,402.5f},{805.5f,531.5f}},
            {{148.5f,370.5f},{251.5f,473.5f},{378.5f,369.5f},{528.5f,170.5f},{621.5f,469.5f}},
            {{415.5f,95.5f},{687.5f,96.5f},{479.5f,409.5f},{763.5f,416.5f},{79.5f,470.0f}},
            {{338.5f,277.5f},{571.5f,164.5f},{669.5f,52.5f},{666.5f,448.5f},{801.5f,479.5f}},
            {{273.5f,335.5f},{565.5f,382.5f},{511.5f,539.5f},{755.5f,189.5f},{764.5f,368.5f}},
    };
}
