/*
 * HTTPS listener of the stand-in backend (see QileServer), on Netty. The JDK's HttpsServer can't
 * be used: the app builds URLs such as HOST + "/user.html", and a request line "GET //user.html"
 * reaches no handler there, while the contract asks to collapse "//" into "/".
 */
package com.syterio.stubs.server;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.*;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import javax.net.ssl.KeyManagerFactory;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

final class HttpsFront {
    private final EventLoopGroup boss = new NioEventLoopGroup(1), workers = new NioEventLoopGroup(8);
    private final Channel channel;

    HttpsFront(QileServer srv, KeyManagerFactory keys, String bind, int port) throws Exception {
        SslContext ssl = SslContextBuilder.forServer(keys).build();
        channel = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(ssl.newHandler(ch.alloc()), new HttpServerCodec(),
                                new HttpObjectAggregator(200 * 1024 * 1024), new SimpleChannelInboundHandler<FullHttpRequest>() {
                                    @Override protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
                                        QileServer.Reply r = srv.serve(new String(req.uri().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), req.headers().get(HttpHeaderNames.COOKIE),
                                                req.headers().get(HttpHeaderNames.CONTENT_TYPE), ByteBufUtil.getBytes(req.content()));
                                        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                                                HttpResponseStatus.valueOf(r.code()), Unpooled.wrappedBuffer(r.body()));
                                        res.headers().set(HttpHeaderNames.CONTENT_TYPE, r.type());
                                        res.headers().set(HttpHeaderNames.CONTENT_LENGTH, r.body().length);
                                        if (r.cookie() != null) res.headers().add(HttpHeaderNames.SET_COOKIE, r.cookie());
                                        boolean keep = HttpUtil.isKeepAlive(req);
                                        HttpUtil.setKeepAlive(res, keep);
                                        var f = ctx.writeAndFlush(res);
                                        if (!keep) f.addListener(ChannelFutureListener.CLOSE);
                                    }

                                    @Override public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) { ctx.close(); }
                                });
                    }
                }).bind(bind, port).sync().channel();
    }

    int port() { return ((InetSocketAddress) channel.localAddress()).getPort(); }

    void stop() {
        channel.close().syncUninterruptibly();
        boss.shutdownGracefully();
        workers.shutdownGracefully();
    }
}
