create table if not exists data_source_manager
(
    id          varchar(64) not null primary key,
    source_name varchar(255),
    url         varchar(1024) not null,
    username    varchar(255),
    password    varchar(255),
    create_time timestamp,
    update_time timestamp
);
