/*
 * Builds random Chinese names from fixed character pools: one surname, then one or two given-name
 * characters.
 */
package com.sollevik.dxyz.bean;

import java.util.Random;

/**
 * 随机生成中文姓名，用于问答列表里匿名提问者的显示名。
 */
public class RandomValue {

    private static final String SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜"
            + "戚谢邹喻柏水窦章云苏潘葛范彭郎鲁韦马苗凤方俞任袁柳鲍史唐费薛雷贺倪汤罗毕郝安常傅齐康伍余顾孟黄萧尹姚邵汪毛";
    private static final String GIVEN_CHARS = "伟刚勇毅俊峰强军平保东文辉力明永健世广志义兴良海山仁波宁贵福生龙元全国胜学祥才发"
            + "秀娟英华慧巧美娜静淑惠珠翠雅芝玉萍红娥玲芬芳燕彩春菊兰凤洁梅琳素云莲真环雪荣爱妹霞香月莺媛艳瑞凡佳嘉琼勤珍贞莉桂娣叶璐";
    /**
     * One shared Random serves every call, so it is not re-seeded each time.
     */
    private static final Random RANDOM = new Random();

    /** 随机中文姓名：一个姓加一到两个字的名 */
    public static String getChineseName() {
        StringBuilder name = new StringBuilder();
        // nextInt(length) returns 0 to length-1, so charAt always stays in range. Every pool
        // character is a single UTF-16 char, so no character is split.
        name.append(SURNAMES.charAt(RANDOM.nextInt(SURNAMES.length())));
        // nextBoolean gives an even split, so names are two or three characters long, for example
        // 王 + 芳 or 王 + 伟 + 芳. Given-name characters may repeat.
        int length = RANDOM.nextBoolean() ? 1 : 2;
        for (int i = 0; i < length; i++) {
            name.append(GIVEN_CHARS.charAt(RANDOM.nextInt(GIVEN_CHARS.length())));
        }
        return name.toString();
    }
}
