/*
 * Hilt entry point, installed in the singleton component, whose single method injects dependencies
 * into an existing InstallResultReceiver.
 */
package app.update.install;

import app.generated.GeneratedMarker;

import app.inject.EntryPointMarker;

import top.valromex.donghova.features.update.data.InstallResultReceiver;

/**
 * 安装结果接收器注入入口。
 */
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@EntryPointMarker
@GeneratedMarker
public interface InstallReceiverInjector {
    void injectReceiver(InstallResultReceiver receiver);
}
