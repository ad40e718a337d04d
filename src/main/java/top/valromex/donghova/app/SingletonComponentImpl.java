package top.valromex.donghova.app;

import app.update.install.InstallReceiverInjector;
import app.update.install.UpdateInstaller;

import t.K0_2;

import top.valromex.donghova.features.update.data.InstallResultReceiver;

/**
 * Application-wide component holding providers 0 to 30. Index 2 has no field and lives only inside
 * delegate.
 */
public final class SingletonComponentImpl implements U4.b_2, Z4.j_2, Z4.l_2, f5.a_2, g5.b_2, AppComponentMarker, InstallReceiverInjector {
    public final K3.b_2 appModule;
    public final dagger.internal.l_2 provider0;
    public final dagger.internal.l_2 provider1;
    public final dagger.internal.l_2 provider10;
    public final dagger.internal.l_2 provider11;
    public final dagger.internal.l_2 provider12;
    public final dagger.internal.l_2 provider13;
    public final dagger.internal.l_2 provider14;
    public final dagger.internal.l_2 provider15;
    public final dagger.internal.l_2 provider16;
    public final dagger.internal.l_2 provider17;
    public final dagger.internal.l_2 provider18;
    public final dagger.internal.l_2 provider19;
    public final dagger.internal.l_2 provider20;
    public final dagger.internal.l_2 provider21;
    public final dagger.internal.l_2 provider22;
    public final dagger.internal.l_2 provider23;
    public final dagger.internal.l_2 provider24;
    public final dagger.internal.l_2 provider25;
    public final dagger.internal.l_2 provider26;
    public final dagger.internal.l_2 provider27;
    public final dagger.internal.l_2 provider28;
    public final dagger.internal.l_2 provider29;
    public final dagger.internal.l_2 provider3;
    public final dagger.internal.l_2 provider30;
    public final dagger.internal.l_2 provider4;
    public final dagger.internal.l_2 provider5;
    public final dagger.internal.l_2 provider6;
    public final dagger.internal.l_2 provider7;
    public final dagger.internal.l_2 provider8;
    public final dagger.internal.l_2 provider9;
    public final dagger.internal.d_2 delegate;
    public final SingletonComponentImpl self;

    public SingletonComponentImpl(K3.b_2 appModule) {
        this.self = this;
        this.appModule = appModule;
        // delegate is created before providers 7, 6, 8, 4 and 3, but bound to index 2 only after
        // them. Moving the binding changes when delegate has a target.
        this.provider5 = K0_2.b(this, 5);
        this.delegate = new dagger.internal.d_2();
        this.provider7 = K0_2.b(this, 7);
        this.provider6 = K0_2.b(this, 6);
        this.provider8 = K0_2.b(this, 8);
        this.provider4 = K0_2.b(this, 4);
        this.provider3 = K0_2.b(this, 3);
        dagger.internal.d_2 delegateFactory = this.delegate;
        final dagger.internal.l_2 specificAssistedProvider = K0_2.b(this, 2);
        // The delegate may only be bound once.
        if (delegateFactory.a != null) {
            throw new IllegalStateException();
        }
        delegateFactory.a = specificAssistedProvider;
        // Providers 1 and 0 are created only after delegate is bound.
        this.provider1 = K0_2.b(this, 1);
        this.provider0 = K0_2.b(this, 0);
        this.provider10 = K0_2.b(this, 10);
        // The build order is not numeric: 10 comes before 9, and 12 and 13 come before 11.
        this.provider9 = K0_2.b(this, 9);
        this.provider12 = K0_2.b(this, 12);
        this.provider13 = K0_2.b(this, 13);
        this.provider11 = K0_2.b(this, 11);
        this.provider14 = K0_2.b(this, 14);
        this.provider15 = K0_2.b(this, 15);
        this.provider16 = K0_2.b(this, 16);
        this.provider17 = K0_2.b(this, 17);
        this.provider18 = K0_2.b(this, 18);
        this.provider19 = K0_2.b(this, 19);
        this.provider20 = K0_2.b(this, 20);
        this.provider21 = K0_2.b(this, 21);
        this.provider22 = K0_2.b(this, 22);
        this.provider23 = K0_2.b(this, 23);
        this.provider24 = K0_2.b(this, 24);
        this.provider25 = K0_2.b(this, 25);
        this.provider26 = K0_2.b(this, 26);
        this.provider27 = K0_2.b(this, 27);
        this.provider28 = K0_2.b(this, 28);
        this.provider29 = K0_2.b(this, 29);
        this.provider30 = K0_2.b(this, 30);
    }

    @Override
    public final void injectReceiver(InstallResultReceiver installResultReceiver) {
        // Whatever provider0 returns must be an UpdateInstaller, or the cast throws
        // ClassCastException.
        installResultReceiver.manager = (UpdateInstaller) this.provider0.get();
    }

    @Override
    public final ApplicationContextProvider b() {
        // The provider wraps this component itself through self, not the appModule.
        ApplicationContextProvider applicationContextProvider = new ApplicationContextProvider(this.self);
        return applicationContextProvider;
    }
}
