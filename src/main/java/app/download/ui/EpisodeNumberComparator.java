/*
 * Orders EpisodeDto values by episode number, with the kind field choosing among four modes. Kinds
 * 0 and 2 compare in the given order, while kinds 1 and 3 swap the operands to reverse it. Kinds 2
 * and 3 read the EpisodeDto from the first element of a kotlin.Pair. A null episode number counts
 * as 0 in every mode.
 */
package app.download.ui;

import top.valromex.donghova.features.player.data.EpisodeDto;

import java.util.Comparator;

public final class EpisodeNumberComparator implements Comparator {
    public final int kind;

    public EpisodeNumberComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Example: numbers 3 and null under kind 0 compare 3 against 0; under kind 1 the operands
        // are swapped, so 0 is compared against 3.
        switch (this.kind) {
            case 0:
                Integer episodeNumber = ((EpisodeDto) obj).getEpisodeNumber();
                Integer num = 0;
                Integer num2 = episodeNumber == null ? num : episodeNumber;
                Integer episodeNumber2 = ((EpisodeDto) obj2).getEpisodeNumber();
                if (episodeNumber2 != null) {
                    num = episodeNumber2;
                }
                return k6.b_2.d(num2, num);
            case 1:
                Integer episodeNumber3 = ((EpisodeDto) obj2).getEpisodeNumber();
                Integer num3 = 0;
                Integer num4 = episodeNumber3 != null ? episodeNumber3 : num3;
                Integer episodeNumber4 = ((EpisodeDto) obj).getEpisodeNumber();
                return k6.b_2.d(num4, episodeNumber4 != null ? episodeNumber4 : num3);
            case 2:
                Integer episodeNumber5 = ((EpisodeDto) ((kotlin.Pair) obj).getFirst()).getEpisodeNumber();
                Integer num5 = 0;
                Integer num6 = episodeNumber5 == null ? num5 : episodeNumber5;
                Integer episodeNumber6 = ((EpisodeDto) ((kotlin.Pair) obj2).getFirst()).getEpisodeNumber();
                if (episodeNumber6 != null) {
                    num5 = episodeNumber6;
                }
                return k6.b_2.d(num6, num5);
            // Any kind other than 0, 1 or 2 takes this branch, which is the reversed Pair mode.
            default:
                Integer episodeNumber7 = ((EpisodeDto) ((kotlin.Pair) obj2).getFirst()).getEpisodeNumber();
                Integer num7 = 0;
                Integer num8 = episodeNumber7 != null ? episodeNumber7 : num7;
                Integer episodeNumber8 = ((EpisodeDto) ((kotlin.Pair) obj).getFirst()).getEpisodeNumber();
                return k6.b_2.d(num8, episodeNumber8 != null ? episodeNumber8 : num7);
        }
    }
}
