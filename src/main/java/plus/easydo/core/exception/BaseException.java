/*
 * Unchecked exception that carries an optional module, a message code with its arguments, and a
 * default message. Every shorter constructor delegates to the four-argument one and passes null
 * for the parts it omits. The superclass message is the default message, so it is null when only a
 * code is given.
 */
package plus.easydo.core.exception;

import lombok.Getter;

/**
 *  @desc  基础异常
 */
@Getter
public class BaseException extends RuntimeException {

    private final String module;

    private final String code;

    private final Object[] args;

    private final String defaultMessage;

    public BaseException(String module, String code, Object[] args, String defaultMessage) {
        super(defaultMessage);
        this.module = module;
        this.code = code;
        this.args = args;
        this.defaultMessage = defaultMessage;
    }

    public BaseException(String module, String code, Object[] args) {
        this(module, code, args, null);
    }

    /**
     * With two arguments, a String second argument selects this module form and an Object array
     * selects the code form below.
     */
    public BaseException(String module, String defaultMessage) {
        this(module, null, null, defaultMessage);
    }

    public BaseException(String code, Object[] args) {
        this(null, code, args, null);
    }

    public BaseException(String defaultMessage) {
        this(null, null, null, defaultMessage);
    }
}
