package plus.easydo.jdbc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

import plus.easydo.jdbc.configuration.DynamicDataSourceAutoConfiguration;

/**
 *  @desc 启用动态数据源注解
 */
@Target({ ElementType.METHOD , ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
@Import(DynamicDataSourceAutoConfiguration.class)
public @interface EnableJdbcDynamicDataSource {
}
