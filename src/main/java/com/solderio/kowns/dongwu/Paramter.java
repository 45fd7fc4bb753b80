/*
 * Holds screen layouts as tables of rectangles drawn on a 1080x1920 design canvas and places views
 * by scaling those rectangles to the real display. Most rows are {x, y, width, height, id}:
 * setViews takes the first four, converts them to pixels in proportion to the display and applies
 * them as top and left margins, while callers such as MainActivity use the fifth as a view id and
 * look views up by it. Because x and width scale with display width and y and height with display
 * height, shapes stretch when the display ratio differs from 9:16.
 */
package com.solderio.kowns.dongwu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * 记录布局文件中视图类的坐标
 */
public class Paramter {
    /**
     * Design canvas size that every table coordinate uses; rows may go past it, as HOME_WZIMG uses
     * y 2050 and ANIMAL_ACTIVITY up to 3168, which scale to positions below the display's bottom
     * edge.
     */
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;

    /**
     * Shared mutable static: MainActivity's layout loop writes each row's id here before applying
     * it, so after the loop it holds the last id written.
     */
    public static int SelectID = -1;

    /**
     * The view must sit in a RelativeLayout, since it receives RelativeLayout params. Example on a
     * 720x1280 display with row {450, 580, 252, 252}: width 252*720/1080 = 168, height
     * 252*1280/1920 = 168, x 450*720/1080 = 300, y 580*1280/1920 = 386 after truncation.
     */
    public static void setViews(Activity activity, View view, int x, int y, int width, int height) {
        WindowManager wn = activity.getWindowManager();
        // The display size is read on every call, so results follow the display at the moment of
        // the call.
        int w = wn.getDefaultDisplay().getWidth();
        int h = wn.getDefaultDisplay().getHeight();
        // Multiplying before dividing keeps precision; integer division then truncates toward
        // zero, so negative design values such as -30 move toward zero.
        width = width * w / DEFAULT_WIDTH;
        height = height * h / DEFAULT_HEIGHT;
        ViewGroup.MarginLayoutParams marginLayoutParams =
                new ViewGroup.MarginLayoutParams(width, height);
        x = x * w / DEFAULT_WIDTH;
        y = y * h / DEFAULT_HEIGHT;

        // Only the left and top margins are set, so a rectangle running past the canvas, such as x
        // 960 with width 130, extends off the display instead of shrinking.
        marginLayoutParams.setMargins(x, y, 0, 0);
        // With no alignment rules added, the margins are measured from the parent's top-left
        // corner.
        view.setLayoutParams(new RelativeLayout.LayoutParams(marginLayoutParams));

    }

    /**
     * 主页图标
     */
    public static final int[][] MAIN_ACTIVITY = new int[][]{
            {18, 160, 1030, 308, 0},//大标题
            {450, 580, 252, 252, 1},//开始图标
            {25, 505, 393, 598, 2},//兰虎
            {805, 484, 209, 223, 3},//敲铁圈的猴子
            {270, 1418, 208, 247, 4},//女生孩子
            {608, 1200, 435, 475, 5},//海竖

    };

    /**
     * 第二个主页图标
     */
    public static final int[][] HOME_ACTIVITY = new int[][]{
            {188, 15, 322, 359, 0},//蜗牛
            {595, 15, 322, 309, 1},//兰虎
            {195, 540, 205, 168, 2},//小树
            {615, 540, 340, 164, 3},//草地
            {192, 910, 322, 368, 4},//狮子
            {664, 910, 240, 224, 5},//卡车与小鸡
            {230, 1400, 179, 191, 6},//火箭上人
            {664, 1400, 340, 277, 7},//摩托上骑马
            {210, 1800, 340, 300, 8},//花儿儿
            {664, 1720, 230, 300, 9}//火箭
    };

    /**
     * 火箭图标
     */
    public static final int[][] HOME_LL = new int[][]{
            {0, 0, 164, 164, 0},
            {12, 0, 164, 164, 1},
    };
    /**
     * Same two-row form as HOME_LL; the second row's x of -30 gives a negative left margin,
     * shifting that view left past its parent's edge.
     */
    public static final int[][] HOME_LL3 = new int[][]{
            {0, 0, 164, 166, 0},
            {-30, 0, 164, 166, 1},
    };
    /**
     * Both rows are 102 wide, and the first is offset 20 right and 40 down.
     */
    public static final int[][] HOME_LL2 = new int[][]{
            {20, 40, 102, 166, 0},
            {12, 0, 102, 166, 1},
    };
    /**
     * The two rows differ in shape, 207x122 and 106x194, and the second starts 120 units left of
     * the parent's edge.
     */
    public static final int[][] HOME_LL4 = new int[][]{
            {0, 160, 207, 122, 0},
            {-120, 80, 106, 194, 1},
    };
    /**
     * 文字显示按钮
     */
    public static final int[][] HOME_WZIMG = new int[][]{
            {190, 305, 286, 93, 0},//看图识字
            {652, 305, 286, 93, 1},//听音辩物
            {190, 730, 286, 93, 2},//听力开口
            {652, 730, 286, 93, 3},//影子跟唱
            {195, 1208, 286, 93, 4},//动物合唱
            {638, 1208, 286, 93, 5},//翻开故事
            {195, 1608, 286, 93, 6},//快乐填空
            {638, 1608, 286, 93, 7},//最美笔顺
            {195, 2050, 286, 93, 8},//录音设置主页（测试）
            {638, 2050, 286, 93, 9},//看图识字主页
    };
    /**
     * 图标位置
     */
    public static final int[][] HOME_ICON = new int[][]{
            {20, 20, 130, 130, 101},//返回按钮
            {930, 20, 130, 130, 102},//加载
    };

    /**
     * 第三个主页图标
     */
    public static final int[][] ANIMAL_ACTIVITY = new int[][]{
            {82, 128, 275, 246, 0},//大猴子
            {530, 362, 182, 199, 1},//小猴
            {242, 584, 310, 290, 2},//狮子
            {570, 665, 246, 301, 3},//野驴
            {215, 1172, 251, 289, 4},//老虎
            {698, 1179, 172, 225, 5},//筷子
            {448, 2000, 248, 293, 7},//长颈鹿
            {85, 2498, 353, 354, 8},//大象
            {288, 2986, 180, 208, 9},//小象
            {-30, 3168, 365, 400, 10},//骆驼
            {531, 3060, 542, 387, 11},//胡杨

    };

    /**
     * 动物详情页
     */
    public static final int[][] DETAILS_ACTIVITY = new int[][]{
            {20, 20, 130, 130, 0},//返回按钮
            {179, 370, 722, 1060, 1},//图片
            {36, 757, 139, 243, 2},//左边按钮
            {905, 757, 139, 243, 3},//右边按钮
            {380, 1563, 321, 153, 4},//横屏按钮
            {133, 1513, 814, 332, 5},//话筒
            {133, 1513, 814, 332, 6},//喇叭

    };

    /**
     * 动物答题首页
     */
    public static final int[][] ANSWER_ACTIVITY1 = new int[][]{
            {20, 20, 130, 130, 0},//返回
            {340, 255, 401, 126, 1},//标题图片
            {91, 388, 895, 385, 2},//标题问题题库
    };

    /**
     * Rows 2 to 5 and rows 6 to 9 give identical rectangles, so two views cover each answer slot;
     * rows 10 to 13 put a 62x57 mark in the upper right of each slot, e.g. x 379 to 441 inside the
     * slot's 110 to 474.
     */
    public static final int[][] ANSWER_ACTIVITY2 = new int[][]{
            {78, 364, 135, 101, 0},//动物图片尺寸
            {91, 388, 895, 385, 1},//题目区域
            {110, 823, 364, 436, 2},//答案按钮加载
            {606, 823, 364, 436, 3},//答案按钮加载
            {110, 1288, 364, 436, 4},//答案按钮加载
            {606, 1288, 364, 436, 5},//答案按钮加载
            {110, 823, 364, 436, 6},//答案按钮位置
            {606, 823, 364, 436, 7},//答案按钮位置
            {110, 1288, 364, 436, 8},//答案按钮位置
            {606, 1288, 364, 436, 9},//答案按钮位置
            {379, 862, 62, 57, 10},//答案右边对号
            {870, 862, 62, 57, 11},//答案右边对号
            {379, 1328, 62, 57, 12},//答案右边对号
            {870, 1328, 62, 57, 13},//答案右边对号
    };
    /**
     * Rows have three columns instead of five, so reading index 3 or 4 as setViews callers do
     * would throw ArrayIndexOutOfBoundsException; widths are 66 except 41 in the third row.
     */
    public static final int[][] ANSWER_NUMS = new int[][]{
            {66, 89, 0},//第一个
            {66, 89, 1},
            {41, 89, 2},
            {66, 89, 3},
            {66, 89, 4},
    };

    /**
     * 拖动拼图首页
     */
    public static final int[][] DRAG_ACTIVITY = new int[][]{
            {20, 20, 130, 130, 0},//返回
            {284, -602, 512, 564, 1},//加载
            {198, 514, 683, 818, 2},//加载
            {231, 553, 617, 739, 3},//加载
            {0, 0, 1080, 533, 4},//拼图
    };

    /**
     * Four identical rectangles that differ only in id.
     */
    public static final int[][] DRAG_ACTIVITY_BOTTOM = new int[][]{
            {0, 64, 253, 303, 0},//背景
            {0, 64, 253, 303, 1},//背景
            {0, 64, 253, 303, 2},//背景
            {0, 64, 253, 303, 3},//背景

    };

    /**
     * 翻牌游戏
     */
    public static final int[][] FLIP_ACTIVITY = new int[][]{
            {20, 20, 130, 130, 0},//返回
            {336, 74, 408, 170, 1},//怀蛋
            {336, 74, 408, 170, 2},//加载
            {0, 282, 1080, 1676, 3},//背景面板
    };
    /**
     * 找不同汪星人
     */
    public static final int[][] ALIKE_ACTIVITY = new int[][]{
            {0, 0, 1080, 384, 0},//背景
            {20, 20, 130, 130, 1},//返回按钮
            {343, 150, 47, 65, 2},//蓝色小狗
            {390, 150, 47, 65, 3},//绿色小狗
            {437, 150, 29, 65, 4},//黑色小狗
            {466, 150, 47, 65, 5},//红色小狗
            {513, 150, 47, 65, 6},//绿色小狗
            {870, 122, 109, 116, 7},//放大镜
            {265, 386, 600, 84, 8},//提示文字图片
            {319, 313, 449, 47, 9},//瓶子
            {304, 302, 479, 69, 10},//飞碟
            {941, 117, 38, 38, 11},//找不同对号1
            {941, 117, 38, 38, 12},//找不同对号2

    };
    /**
     * The frame spans x 63 to 1016 and y 478 to 1790, and the two 895x579 panels inside it occupy
     * y 507 to 1086 and 1181 to 1760.
     */
    public static final int[][] ALIKE_ACTIVITY_BOTTOM = new int[][]{
            {63, 478, 953, 1312, 0},//背景
            {92, 507, 895, 579, 1},//选中动物
            {92, 1181, 895, 579, 2},//选中动物
    };
    /**
     * Five identical rectangles at the origin, so each view lands at the top-left of whatever
     * container it is added to.
     */
    public static final int[][] ALIKE_ACTIVITY_LL = new int[][]{
            {0, 0, 100, 84, 0},//动物选中小对号
            {0, 0, 100, 84, 1},//动物选中小对号
            {0, 0, 100, 84, 2},//动物选中小对号
            {0, 0, 100, 84, 3},//动物选中小对号
            {0, 0, 100, 84, 4},//动物选中小对号
    };
    /**
     * Shares its first two rows with ALIKE_ACTIVITY_CARRYS; the two 135-square buttons sit side by
     * side below the inner block, which ends at y 1253.
     */
    public static final int[][] ALIKE_ACTIVITY_TIMENONE = new int[][]{
            {5, 425, 1070, 1069, 0},//框框
            {119, 666, 842, 587, 1},//方块
            {367, 1281, 135, 135, 2},//加1
            {627, 1281, 135, 135, 3},//减1

    };
    /**
     * Rows 2 and 3 are identical, and the three 135-square buttons at x 232, 476 and 718 are
     * spaced about 243 apart.
     */
    public static final int[][] ALIKE_ACTIVITY_CARRYS = new int[][]{
            {5, 425, 1070, 1069, 0},//框框
            {119, 666, 842, 587, 1},//方块
            {339, 955, 408, 170, 2},//大号响铃
            {339, 955, 408, 170, 3},//大号响铃
            {232, 1281, 135, 135, 4},//加1
            {476, 1281, 135, 135, 5},//加1
            {718, 1281, 135, 135, 6},//加1


    };
    /**
     * 今天你拼图了吗
     */
    public static final int[][] PINTU_ACTIVITY_TITLE = new int[][]{
            {20, 20, 130, 130, 0},//返回
            {950, 0, 130, 130, 1},//背景
            {153, 69, 137, 145, 2},//笔记本图片
            {360, 63, 140, 172, 3},//邮票，小房子
            {573, 63, 140, 172, 4},//邮票，大笔
            {785, 63, 140, 172, 5},//邮票，大火
            {874, 381, 172, 57, 6},//小黑板

    };
    /**
     * Rows 1 and 2 both carry id 1, so a lookup by id cannot tell those two views apart.
     */
    public static final int[][] PINTU_ACTIVITY_SHOW = new int[][]{
            {180, 0, 721, 129, 0},//展示位置
            {37, 0, 1006, 1025, 1},//展示位置
            {37, 0, 130, 130, 1},//展示位置
    };

    /**
     * The second rectangle lies inside the first, spanning x 186 to 896 within 177 to 905.
     */
    public static final int[][] PINTU_ACTIVITY_POS = new int[][]{
            {177, 111, 728, 64, 0},//展示位置
            {186, 119, 710, 40, 1},//展示位置
    };

    /**
     * Six pieces in two rows of three; neighbouring rectangles overlap, e.g. piece 0 spans x 0 to
     * 410 and piece 1 starts at 314, sharing 96 units, and the whole set covers about 951x840.
     */
    public static final int[][] PINTU_ACTIVITY_PINTU1 = new int[][]{
            {0, 0, 410, 418, 0},//展示位置
            {314, 0, 321, 513, 1},//展示位置
            {541, 0, 410, 418, 2},//展示位置
            {0, 322, 315, 517, 3},//展示位置
            {220, 417, 511, 423, 4},//展示位置
            {636, 322, 315, 518, 5},//展示位置
    };
    /**
     * Nine pieces in three rows of three with the same overlapping pattern, covering about
     * 950x841.
     */
    public static final int[][] PINTU_ACTIVITY_PINTU2 = new int[][]{
            {0, 0, 410, 279, 0},//展示位置
            {315, 0, 321, 373, 1},//展示位置
            {540, 0, 410, 279, 2},//展示位置
            {0, 183, 315, 475, 3},//展示位置
            {220, 278, 511, 285, 4},//展示位置
            {635, 183, 315, 475, 5},//展示位置
            {0, 562, 410, 279, 6},//展示位置
            {314, 467, 321, 374, 7},//展示位置
            {540, 562, 410, 279, 8},//展示位置
    };
    /**
     * Sixteen pieces in four rows of four, covering about 953x843.
     */
    public static final int[][] PINTU_ACTIVITY_PINTU3 = new int[][]{
            {0, 0, 307, 208, 0},//展示位置
            {235, 0, 241, 279, 1},//展示位置
            {405, 0, 378, 209, 2},//展示位置
            {711, 0, 241, 279, 3},//展示位置
            {0, 136, 236, 356, 4},//展示位置
            {164, 208, 383, 214, 5},//展示位置
            {476, 136, 235, 355, 6},//展示位置
            {641, 208, 312, 214, 7},//展示位置
            {0, 420, 307, 208, 8},//展示位置
            {236, 349, 241, 352, 9},//展示位置
            {405, 420, 377, 208, 10},//展示位置
            {711, 349, 241, 352, 11},//展示位置
            {0, 555, 236, 286, 12},//展示位置
            {164, 630, 382, 213, 13},//展示位置
            {476, 555, 236, 285, 14},//展示位置
            {641, 630, 311, 213, 15},//展示位置
    };

    /**
     * The three backgrounds stack down the full canvas height at 0 to 298, 314 to 1480 and 1480 to
     * 1920, leaving a 16-unit gap after the first.
     */
    public static final int[][] DIFFER_ACTIVITY = new int[][]{
            {0, 0, 1080, 298, 0},//背景1
            {0, 314, 1080, 1166, 1},//背景2
            {0, 1480, 1080, 440, 2},//背景3
            {211, 176, 254, 71, 3},//汪星人1
            {624, 176, 254, 71, 4},//汪星人2
            {30, 1594, 308, 122, 5},//汪星人3
            {740, 1594, 308, 122, 6},//汪星人4
            {411, 1519, 101, 153, 7},//花瓶
            {572, 1519, 101, 153, 8},//飞碟
    };

    /**
     * The 1000-square panel at x 40 is centred on the 1080 width, and the two 130 buttons at 286
     * and 664 are mirrored, each 286 from its side edge.
     */
    public static final int[][] DIFFER_ACTIVITY_CARRY = new int[][]{
            {40, 460, 1000, 1000, 0},//场景
            {186, 536, 708, 710, 1},//场景
            {360, 712, 360, 90, 2},//场景
            {390, 1043, 300, 56, 3},//场景
            {286, 1422, 130, 130, 4},//场景
            {664, 1422, 130, 130, 5},//场景

    };

    /**
     * Id 3 has no row, so from the fourth row on the id column no longer equals the row index; row
     * 1 is 0x0, which scales to an empty view.
     */
    public static final int[][] MATCH_ACTIVITY = new int[][]{
            {77, 200, 931, 1569, 0},//展示位置
            {0, 0, 0, 0, 1},//展示位置
            {25, 30, 130, 130, 2},//展示位置


            {190, 519, 700, 707, 4},//展示位置

            {214, 473, 300, 387, 5},//展示位置
            {569, 473, 300, 387, 6},//展示位置
            {214, 898, 300, 387, 7},//展示位置
            {569, 898, 300, 387, 8},//展示位置
            {370, 1424, 340, 281, 9},//展示位置
            {500, 313, 39, 54, 10},//展示位置
            {539, 313, 39, 54, 11},//展示位置

    };
    /**
     * Uses the same centred panel and mirrored buttons as DIFFER_ACTIVITY_CARRY, 3 units lower;
     * the three 131-square items between them are spaced 171 apart.
     */
    public static final int[][] MATCH_ACTIVITY_CARRY = new int[][]{
            {40, 460, 1000, 1000, 0},//展示位置
            {352, 725, 375, 469, 1},//展示位置
            {303, 1244, 131, 131, 2},//展示位置
            {474, 1244, 131, 131, 3},//展示位置
            {645, 1244, 131, 131, 4},//展示位置
            {286, 1425, 130, 130, 5},//展示位置
            {664, 1425, 130, 130, 6},//展示位置

    };

    /**
     * The panel spans x 119 to 996, the two 360x90 bars share x 361, and the buttons at 294 and
     * 655 end 294 and 295 from the side edges.
     */
    public static final int[][] CUBE_ACTIVITY_CARRY = new int[][]{
            {119, 439, 877, 752, 0},//展示位置
            {361, 754, 360, 90, 1},//展示位置
            {361, 961, 360, 90, 2},//展示位置
            {294, 1108, 130, 130, 3},//展示位置
            {655, 1108, 130, 130, 4},//展示位置
    };

    /**
     * Row 1 starts at x 960 with width 130, so it reaches 1090, past the 1080 canvas edge.
     */
    public static final int[][] DRAW_ACTIVITY = new int[][]{
            {8, 8, 130, 130, 0},//展示位置
            {960, 0, 130, 130, 1},//展示位置
            {48, 98, 984, 1650, 2},//展示位置
            {450, 1465, 180, 86, 3},//展示位置
            {85, 1596, 912, 126, 4},//展示位置
    };

    /**
     * The two 70x122 side items at x 26 and 979 share y 898, one on each side of the panels.
     */
    public static final int[][] DRAW_ACTIVITY_MENU = new int[][]{
            {48, 361, 984, 1198, 0},//展示位置
            {917, 333, 130, 130, 1},//展示位置
            {26, 898, 70, 122, 2},//展示位置
            {979, 898, 70, 122, 3},//展示位置
            {108, 433, 872, 1063, 4},//展示位置
    };

    /**
     * Four 380x480 images in a two-by-two grid, with columns at 33 and 449 and rows at 32 and 544,
     * spanning 829x1024 in all.
     */
    public static final int[][] DRAW_ACTIVITY_MENU_IMG = new int[][]{
            {33, 32, 380, 480, 0},//图片
            {449, 32, 380, 480, 1},//图片
            {33, 544, 380, 480, 2},//图片
            {449, 544, 380, 480, 3},//图片
    };
}
