package com.valvaza.news.login.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RsaEncryptorTest {

    @Test
    public void encryptsWithThePublicKeySoThatThePrivateKeyReadsIt() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        String cipherText = RsaEncryptor.encrypt("secret-123", key);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("secret-123", new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), "UTF-8"));
    }

    @Test
    public void givesNullForAKeyThatIsNotOne() {
        assertNull(RsaEncryptor.encrypt("secret-123", "bm90IGEga2V5"));
    }
}
