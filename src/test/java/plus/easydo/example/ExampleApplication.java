/*
 * Test-only Spring Boot entry point that switches on the JDBC dynamic data source feature through
 * its enabling annotation.
 */
package plus.easydo.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import plus.easydo.jdbc.annotation.EnableJdbcDynamicDataSource;

/**
 *  @desc  示例应用：H2 内存库作默认数据源
 */
@SpringBootApplication
@EnableJdbcDynamicDataSource
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
