// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.api.IGwSearchListener;
import com.tuya.smart.home.sdk.api.ITuyaDeviceActivator;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaGwActivator;
import com.tuya.smart.sdk.api.ITuyaGwSearcher;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * Pairing against the simulated surroundings: the devices waiting in pairing mode are listed in
 * tuya/products.json ("nearby"). One start pairs the next waiting device; with none waiting the
 * activator fails when its time-out runs out.
 */
public final class ActivatorImpl implements ITuyaDeviceActivator {
    @Override
    public void getActivatorToken(long homeId, final ITuyaActivatorGetToken cb) {
        Cloud c = Cloud.get();
        try {
            final String token = c.activatorToken(homeId);
            c.post(() -> cb.onSuccess(token));
        } catch (final Cloud.CloudError e) {
            c.post(() -> cb.onFailure(e.code, e.getMessage()));
        }
    }

    @Override
    public ITuyaActivator newMultiActivator(final ActivatorBuilder b) {
        return new Pairing(b.getListener(), b.getTimeOut()) {
            @Override
            String check(Cloud c) throws Cloud.CloudError {
                c.checkEz(b.getToken(), b.getSsid(), b.getPassword());
                return c.nextEzProduct();
            }

            @Override
            DeviceBean activate(Cloud c) throws Cloud.CloudError {
                return c.activateEz(b.getToken());
            }
        };
    }

    @Override
    public ITuyaActivator newGwActivator(final TuyaGwActivatorBuilder b) {
        return new Pairing(b.getListener(), b.getTimeOut()) {
            @Override
            String check(Cloud c) throws Cloud.CloudError {
                HgwBean gw = b.getHgwBean();
                for (HgwBean found : c.lanGateways()) {
                    if (gw != null && found.getGwId().equals(gw.getGwId())) {
                        return found.getGwId();
                    }
                }
                return null;
            }

            @Override
            DeviceBean activate(Cloud c) throws Cloud.CloudError {
                return c.activateGateway(b.getToken(), b.getHgwBean());
            }
        };
    }

    @Override
    public ITuyaActivator newGwSubDevActivator(final TuyaGwSubDevActivatorBuilder b) {
        return new Pairing(b.getListener(), b.getTimeOut()) {
            @Override
            String check(Cloud c) throws Cloud.CloudError {
                c.checkGateway(b.getDevId());
                return c.nextZigbeeProduct();
            }

            @Override
            DeviceBean activate(Cloud c) throws Cloud.CloudError {
                return c.activateSubDevice(b.getDevId());
            }
        };
    }

    @Override
    public ITuyaGwActivator newTuyaGwActivator() {
        return Searcher::new;
    }

    /** LAN search: reports every unbound wired gateway once. */
    static final class Searcher implements ITuyaGwSearcher {
        private boolean stopped;

        @Override
        public void registerGwSearchListener(final IGwSearchListener l) {
            stopped = false;
            Cloud c = Cloud.get();
            for (final HgwBean gw : c.lanGateways()) {
                c.post(() -> {
                    if (!stopped) {
                        l.onDevFind(gw);
                    }
                });
            }
        }

        @Override
        public void unRegisterGwSearchListener() {
            stopped = true;
        }
    }

    /** start(): finds the waiting device ("device_find"), binds it ("device_bind_success"), reports it. */
    abstract static class Pairing implements ITuyaActivator {
        private final ITuyaSmartActivatorListener listener;
        private final long timeOutSeconds;
        private boolean running;
        private Runnable timeout;

        Pairing(ITuyaSmartActivatorListener listener, long timeOutSeconds) {
            this.listener = listener;
            this.timeOutSeconds = timeOutSeconds;
        }

        /** Throws when pairing cannot work at all; returns what is waiting to pair, or null. */
        abstract String check(Cloud c) throws Cloud.CloudError;

        abstract DeviceBean activate(Cloud c) throws Cloud.CloudError;

        @Override
        public void start() {
            if (running) {
                return;
            }
            running = true;
            final Cloud c = Cloud.get();
            final String waiting;
            try {
                waiting = check(c);
            } catch (final Cloud.CloudError e) {
                finish(c, () -> listener.onError(e.code, e.getMessage()));
                return;
            }
            if (waiting == null) {
                timeout = () -> {
                    if (running) {
                        running = false;
                        listener.onError("TIMEOUT", "配网超时，未发现设备");
                    }
                };
                c.postDelayed(timeout, timeOutSeconds * 1000);
                return;
            }
            // The device is found and bound within the next two turns of the main Looper, not
            // after the seconds a real Wi-Fi or Zigbee pairing takes, so onActiveSuccess arrives
            // almost at once.
            c.post(() -> {
                if (running) {
                    listener.onStep("device_find", waiting);
                }
            });
            c.post(() -> {
                if (!running) {
                    return;
                }
                running = false;
                try {
                    DeviceBean bean = activate(c);
                    listener.onStep("device_bind_success", bean);
                    listener.onActiveSuccess(bean);
                } catch (Cloud.CloudError e) {
                    listener.onError(e.code, e.getMessage());
                }
            });
        }

        private void finish(Cloud c, Runnable r) {
            running = false;
            c.post(r);
        }

        @Override
        public void stop() {
            running = false;
            if (timeout != null) {
                Cloud.get().cancel(timeout);
                timeout = null;
            }
        }

        @Override
        public void onDestroy() {
            stop();
        }
    }
}
