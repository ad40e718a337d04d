/*
 * Marker annotation for types. With CLASS retention it is recorded in class files but is not
 * visible through reflection at run time.
 */
package coroutines;

import core.ApiMarker;
import core.ReleaseMarker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MetaRetention;
import meta.MetaTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@ApiMarker
@MetaRetention
@MetaTarget
@ReleaseMarker
public @interface CoroutineMarker {}
