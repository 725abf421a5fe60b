/*
 * Wraps an OkHttp Cookie so it can go through Java serialization, which Cookie itself does not
 * support. Both cookie fields are transient: writeObject writes the wrapped cookie's attributes
 * one by one, and readObject reads them back in the same order and rebuilds a new Cookie into
 * clientCookies. getCookies returns the rebuilt cookie when there is one, and otherwise the one
 * passed to the constructor.
 */
package com.syterio.qile.https.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * desc : Cookies 持久化类
 */
public class SerializableOkHttpCookies implements Serializable {

    private final transient Cookie cookies;
    /**
     * Set only by readObject; after deserialization the final cookies field is null, so this is
     * the only cookie left.
     */
    private transient Cookie clientCookies;


    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        // For example, a freshly constructed wrapper returns its constructor argument, while a
        // deserialized one returns clientCookies.
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * Cookie 序列化
     *
     * @param out
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The field order written here must match the read order in readObject exactly, or values
        // land in the wrong attributes.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        // expiresAt is the expiry as epoch milliseconds, written as a raw long.
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * Cookie 反序列化
     *
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expireAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expireAt);
        // A host-only cookie must be rebuilt with hostOnlyDomain, or it would match subdomains
        // too.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // The builder's secure and httpOnly methods take no argument, so they are applied only
        // when the stored flag is true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

}
