/*
 * Contract for building a cipher object from a given security provider, failing when the algorithm
 * or padding is unavailable.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {

    public Object createCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
