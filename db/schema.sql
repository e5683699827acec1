-- Esquema PostgreSQL do sistema OPEC (tabelas do login; as demais vêm a seguir).
create table jmsu0001 (usuario varchar(20) primary key, senha varchar(20), emissora integer, padrao char(1), acesso char(1));
create table foacesso (id_registro serial primary key, matricula varchar(40), data_mov timestamp, ip varchar(40));
