/*
 * Converts a name into the integer score that ResultActivity uses to choose a result row; an empty
 * name scores 0.
 */
package com.ixlafen.whoyoubestar;

public final class ixlafenNameLib {
    private ixlafenNameLib() {}

    public static int nameToPoint(String namestr ) {
        int point = 0;
        int i, j;

        // each character scores the 1-based index of the first group that contains it
        for (i=0; i<namestr.length(); i++) {
            for( j=0; j<nameMap.length; j++) {
                // The contains test searches the whole group string, so a comma or space in the
                // name matches the first group and adds 1.
                if (nameMap[j].contains(String.valueOf(namestr.charAt(i)))) {
                    point += j + 1;
                    break;
                }

            }
        }
        return point;
    }

    /**
     * Nine groups, so each matched character adds 1 to 9.
     */
    static String[] nameMap = {
            "ก,ด,ถ,ท,ภ,ฤ า ,ำ ,่,ุ",
            "ข,ง,ช,บ,ป เ ,แ ,้",
            "ฑ,ฒ,ต,ู,๊",
            "ค,ธ,ร,ญ,ษ ะ ,โ ,ิ,ั",
            "ฉ,ฌ,,ฎ,ณ,น,ม,ห,ฬ,ฮ,ึ,๋",
            "จ,ล,ว,อ ,ใ ,็",
            "ซ,ศ,ส ,ี,ื",
            "ผ,ฝ,พ,ฟ,ย",
            "ฏ,ฐ ,ไ,์"};
}
