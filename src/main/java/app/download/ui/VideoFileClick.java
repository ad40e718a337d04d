/*
 * Click action for a VideoFileDto: kind 0 passes the file's id to the onResult callback, and any
 * other kind passes its file URL.
 */
package app.download.ui;

import top.valromex.donghova.features.player.data.VideoFileDto;

public final class VideoFileClick implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VideoFileDto video;
    public final kotlin.jvm.functions.Function1 onResult;

    public VideoFileClick(VideoFileDto videoFileDto, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.video = videoFileDto;
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VideoFileDto videoFileDto = this.video;
                String id = videoFileDto.getId();
                // Nothing is reported when the id is null, so the callback is only ever called
                // with non-null strings.
                if (id != null) {
                    this.onResult.invoke(id);
                }
                return v5.e0_2.a;
            default:
                VideoFileDto videoFileDto2 = this.video;
                String fileUrl = videoFileDto2.getFileUrl();
                // The same null guard applies to the URL; a file without one triggers no call.
                if (fileUrl != null) {
                    this.onResult.invoke(fileUrl);
                }
                return v5.e0_2.a;
        }
    }
}
