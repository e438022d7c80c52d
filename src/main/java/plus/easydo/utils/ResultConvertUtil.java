/*
 * Static helpers that copy matching bean properties from source objects into new target objects
 * made by a supplier.
 */
package plus.easydo.utils;

import java.util.List;
import java.util.function.Supplier;

import org.springframework.beans.BeanUtils;

/**
 *  @desc  结果转换工具
 */
public class ResultConvertUtil {

    private ResultConvertUtil() {
    }

    public static <T> T convertVo(Object source, Supplier<T> target) {
        // A null source gives null rather than an empty target, so copyList keeps null elements as
        // null.
        if (source == null) {
            return null;
        }
        T result = target.get();
        BeanUtils.copyProperties(source, result);
        return result;
    }

    public static <S, T> List<T> copyList(List<S> list, Supplier<T> target) {
        return list.stream().map(source -> convertVo(source, target)).toList();
    }
}
