/*
 * Gives the dynamic JDBC code its own exception type. Every constructor hands its arguments
 * unchanged to BaseException, which resolves the module, message code, format arguments and
 * default message.
 */
package plus.easydo.jdbc.exception;

import plus.easydo.core.exception.BaseException;

public class JdbcDynamicException extends BaseException {
    public JdbcDynamicException(String module, String code, Object[] args, String defaultMessage) {
        super(module, code, args, defaultMessage);
    }

    public JdbcDynamicException(String module, String code, Object[] args) {
        super(module, code, args);
    }

    public JdbcDynamicException(String module, String defaultMessage) {
        super(module, defaultMessage);
    }

    public JdbcDynamicException(String code, Object[] args) {
        super(code, args);
    }

    public JdbcDynamicException(String defaultMessage) {
        super(defaultMessage);
    }
}
