-- Esquema PostgreSQL 15 do sistema OPEC (Welledex/Jalvato/Dalnodex/Contas a Receber): tabelas e funcoes usadas pelo codigo.

-- palavras-chave do help (help.Help2 / help.Manutencao)
create table busca (
  apelido              varchar,
  arquivo              varchar,
  palavra              varchar
);

-- tabela de trabalho do relatorio de comissoes (JOpec0198 apaga e regrava)
create table comissoes (
  ano_mes              varchar,
  cod_contato          integer,
  cod_repres           integer,
  percentual           numeric(15,2),
  total_comissao       numeric(15,2),
  total_geral          numeric(15,2),
  total_venda          numeric(15,2),
  valor_comissao       numeric(15,2)
);

create table conta000 (
  empresa              varchar,
  inicio_periodo       date,
  fim_periodo          date,
  codigo_contabil      integer,
  endereco             varchar,
  cidade               varchar,
  uf                   varchar,
  estado               varchar,
  registro_nr          varchar,
  data_despacho        date,
  adm_01               varchar,
  adm_02               varchar,
  contador             varchar,
  cpf_01               varchar,
  cfp_02               varchar,
  crc                  varchar,
  diario_nr            integer,
  orgao                varchar,
  cep                  varchar,
  cgc                  varchar,
  almoxarife           varchar,
  cod_correcao         integer,
  cod_contabil         integer,
  ano_contabil         integer
);

create table conta194 (
  mercado              varchar,
  descricao            varchar,
  conta                integer,
  classificacao        varchar,
  usuario              varchar,
  agrupa               varchar
);

-- titulos liquidados por JSCE73110
create table escol151 (
  atualizado           varchar,
  banco                varchar,
  bloqueto             varchar,
  data_credito         date,
  data_pagamento       date,
  despesa_banco        numeric(15,2),
  forma_paga           varchar,
  numero_bloqueto      varchar,
  pago                 varchar,
  valor                numeric(15,2),
  valor_desconto       numeric(15,2),
  valor_juros          numeric(15,2),
  valor_recebido       numeric(15,2)
);

-- registro de acessos (Foacesso)
create table foacesso (
  id_registro          serial primary key,
  matricula            varchar,
  data_mov             date,
  ip                   varchar
);

-- usuarios (login dos quatro modulos)
create table jmsu0001 (
  acesso               varchar,
  emissora             integer,
  padrao               varchar,
  senha                varchar,
  usuario              varchar
);

create table lista_servico (
  codigo               varchar,
  descricao            varchar,
  cidade               varchar
);

-- tabela de precos por programa (cria_opec0016)
create table opec0016 (
  cod_sistema          integer,
  sigla                varchar,
  mes_ano              varchar,
  valor_30             numeric(15,2),
  usuario              varchar,
  ano                  varchar,
  mes                  varchar
);

create table opec0028 (
  emissora             integer,
  autorizacao          varchar,
  over_relate          varchar,
  codigo               integer,
  percentual           numeric(15,2),
  valor_total          numeric(15,2),
  data_venda           date,
  usuario              varchar
);

create table opec0030 (
  cod_comissionad      serial primary key,
  comissionado         varchar,
  telefone1            varchar,
  telefone2            varchar,
  percentual           numeric(15,2),
  usuario              varchar
);

create table opec0032 (
  cod_repres           integer,
  representante        varchar,
  endereco             varchar,
  cidade               varchar,
  uf                   varchar,
  cep                  varchar,
  comissao             numeric(15,2),
  valor_cz             numeric(15,2),
  valor_dolar          numeric(15,2),
  valor_btn            numeric(15,2),
  direto               integer,
  cod_fat              integer,
  usuario              varchar,
  fone                 varchar,
  cod_contabil         integer,
  tabela_01            numeric(15,2),
  tabela_02            numeric(15,2),
  tabela_03            numeric(15,2),
  tabela_04            numeric(15,2),
  tabela_05            numeric(15,2),
  tabela_06            numeric(15,2),
  tabela_07            numeric(15,2),
  tabela_08            numeric(15,2),
  perc_01              numeric(15,2),
  perc_02              numeric(15,2),
  perc_03              numeric(15,2),
  perc_04              numeric(15,2),
  integra_com          varchar
);

create table opec0036 (
  cod_tabela           integer,
  tabela               varchar,
  desconto             numeric(15,2),
  sigla                varchar,
  usuario              varchar
);

create table opec0041 (
  cod_venda            integer,
  emissora_venda       varchar,
  usuario              varchar,
  midia_online         varchar
);

-- emissoras de veiculacao de cada praca de venda (cod_venda = opec0041)
create table opec0042 (
  cod_venda            integer not null,
  emissora             integer not null,
  usuario              varchar,
  midia_online         varchar default 'N',  -- JOpec0041 grava 'N'
  primary key (cod_venda, emissora)
);

-- tabela de erros (origem = opec0240)
create table opec0045 (
  codigo               integer primary key,
  descricao            varchar,
  origem               varchar,
  faturamento          varchar,
  usuario              varchar
);

create table opec0051 (
  ano                  integer,  -- JOpec1113 compara ano sem aspas
  cliente              integer,
  emissora             integer,
  mes                  varchar,
  valor_reais          numeric(15,2)
);

create table opec0052 (
  agencia              integer,
  ano                  integer,  -- JOpec1116 compara ano sem aspas
  emissora             integer,
  mes                  varchar,
  valor_reais          numeric(15,2)
);

create table opec0069 (
  genero               varchar,
  infantil             varchar,
  usuario              varchar
);

create table opec0070 (
  emissora             integer,
  programa             varchar,
  tipo_programa        varchar,
  duracao_break        integer,
  tempo_break          integer,
  qdade_break          integer,
  exib_seg             varchar,  -- dia exibido = to_char(data,'D'): '2' seg .. '7' sab, '1' dom
  exib_ter             varchar,
  exib_qua             varchar,
  exib_qui             varchar,
  exib_sex             varchar,
  exib_sab             varchar,
  exib_dom             varchar,
  horario_inicial      varchar,
  horario_final        varchar,
  data_ar_inicial      date,
  data_ar_final        date,  -- Opec0070 grava Date; JOpec0036 compara com setString (falha)
  duracao              integer,
  over_01              varchar,
  m_tarde              varchar,
  praca                integer,
  deixa_rotativo       varchar,
  veiculo              varchar,
  inter                integer,
  sigla                varchar,
  reaplicacao          varchar,
  qdade_cotas          integer,
  usuario              varchar,
  genero               varchar,
  imprime              varchar,
  peso                 varchar,
  valor30              numeric(15,2),
  total_break          integer,
  inter_net            integer,
  status               varchar,
  tipo_venda           varchar,
  ajuste3              integer default 0,  -- so lido por JOpec8888 (livre_break = duracao_break - praca - ajuste3); Opec0070 nao grava
  tempo_net111         integer default 0  -- gravado por atualiza_opec0070_inter, lido por JOpec8888
);

create table opec0071 (
  emissora             varchar,
  cod_rede             integer,
  modalidade           varchar,
  endereco             varchar,
  cidade               varchar,
  cep                  varchar,
  bairro               varchar,
  cgc                  varchar,
  uf                   varchar,
  frequencia           varchar,
  usuario              varchar,
  prefixo_auto         varchar,
  numero_auto          integer
);

create table opec0072 (
  cod_tip_venda        integer,
  descricao            varchar,
  faturamento          varchar,
  meta_base            numeric(15,2),
  tipo_venda           varchar,
  usuario              varchar
);

create table opec0073 (
  emissora             integer,
  autorizacao          varchar,
  clientes             integer,
  data_venda           date,
  valor_afaturar       numeric(15,2),
  over_02              varchar,
  cod_tipo_fat         integer,
  cod_agencia          integer,
  cod_cobranca         integer,
  cod_contato          integer,
  atividade            integer,
  perc_desconto        numeric(15,2),
  veiculadas           integer,
  ano                  varchar,
  mes                  varchar,
  over_mes_ano         varchar,
  venda_perm           integer,
  data_vencimento      date,
  produto              varchar,
  emissora_agen        integer,
  representantes       integer,
  valor_total          numeric(15,2),
  valor_bruto          numeric(15,2),
  valor_liquido        numeric(15,2),
  valor_agencia        numeric(15,2),
  desc_concedido       numeric(15,2),
  perc_agencia         numeric(15,2),
  rota                 integer,
  tabela               integer,
  usuario              varchar,
  aut_anterior         varchar,
  aut_agencia          varchar,
  aut_permuta          varchar,
  prioridade           varchar,
  conc_desconto        varchar,
  local_cobranca       varchar,
  fatura_contra        varchar,
  observacao           varchar,
  status_apuracao      varchar,
  transf_fatut         varchar,
  data_transf          date,
  valor_informado      numeric(15,2),
  preco_ano            varchar,
  preco_mes            varchar,
  numero_midia         integer,
  parcela              integer,
  ja_faturado          numeric(15,2),
  data_emissao         date,
  vl_tot_tabela        numeric(15,2),
  dia_inicio           integer,
  dia_fim              integer,
  data_001             date,
  data_002             date,
  nota_fiscal          varchar,
  calculo_perc         varchar,
  campanha             varchar,
  os_numero            integer,
  valor_ecad           numeric(15,2)
);

create table opec0074 (
  codigo               serial primary key,
  emissora             integer,
  programa             varchar,
  data_programa        date,
  break74              integer,  -- 9999 = remanejamento
  autorizacao          varchar,
  tipo_venda           integer,
  horario_prog         varchar,
  horario_exec         varchar,
  foi_ao_ar            varchar,
  qual_break           integer,
  posicao_break        integer,
  valor                numeric(15,2),
  capa_remanej         varchar,
  standby              varchar,
  desconto             numeric(15,2),
  produto              varchar,
  prog_original        integer,
  valor_liquido        numeric(15,2),
  titulo               varchar,
  tempo_com            numeric(15,2),
  material             varchar,
  local_nacional       varchar,
  erro                 integer,
  remanejamento        varchar,
  status_remanej       varchar,
  comissao             numeric(15,2),
  patroc               integer,
  emitido_remanej      varchar,
  usuario              varchar,
  tipo                 varchar,
  inser_original       integer
);

create table opec0075 (
  rota                 integer,
  emissora             integer,
  programa             varchar,
  data_prog            date,
  m_tarde              varchar,
  horario_prog         varchar,
  fim_programacao      varchar,
  tempo_break          integer,
  livre_break          numeric(15,2),
  over_1               varchar,
  break_vendido        numeric(15,2) default 0,  -- a grade de JOpec8888 nao grava; Opec0075.AlterarOpec0075 o regrava como literal
  exec_confirmada      varchar,
  valor_30             numeric(15,2),
  duracao_break        integer,
  qdade_break          integer,
  duracao              integer,
  exibido              varchar,
  deixa_rotativo       varchar,
  inter                integer,
  livre_inter          numeric(15,2),
  praca                integer,
  livre_praca          numeric(15,2),
  tempo_com            integer,
  abertura             varchar,
  tot_local            integer,
  encerramento         varchar,
  inser_manha          integer,
  inser_tarde          integer,
  inser_noite          integer,
  inser_madru          integer,
  over_rota            varchar,
  prog_cancelado       varchar,
  usuario              varchar,
  tempo_net            integer,
  livre_net            numeric(15,2),
  vendido              varchar,
  novohorario          varchar,
  livre_inter_net      numeric(15,2),
  inter_net            integer
);

create table opec0077 (
  rota                 integer,
  emissora             integer,
  programa             varchar,
  data_programa        date,
  break77              integer,
  over_77              varchar,
  tempo_break_dis      numeric(15,2),  -- Opec0077 grava BigDecimal; JOpec0075/JOpec9275/DiminuiTempoBreak leem com getInt
  registro_break       integer default 0,  -- a grade de JOpec8888 nao grava; Controle_Tempo soma 1
  tempo_break          integer,
  dequem_e             varchar,
  sat_inicio           varchar,
  sat_fim              varchar,
  inter                integer,
  praca                integer,
  tempo_nacional       integer,
  manha_tarde          varchar,
  horario              varchar,
  over_hora            varchar,
  hora_pre             varchar,
  horario_exec         varchar,
  executado            varchar,
  motivo               integer,
  tempo_net_dis        numeric(15,2),  -- idem tempo_break_dis
  registro_brek_net    integer default 0,
  verificar_3          integer,
  verificar_4          integer,
  verificar_5          integer,
  verificar_6          integer,
  verificar_7          varchar,
  usuario              varchar,
  over_arq_75          varchar,
  break_cancelado      varchar,
  break_mostra         varchar,
  registro_break_net   integer default 0  -- lido por Controle_Tempo (registro_break_net + 1)
);

create table opec0078 (
  codigo               serial primary key,
  emissora_veic        integer,
  titulo               varchar,
  tempo_com            numeric(15,2),
  over_relacao         varchar,
  emissora             integer,
  over_0078            varchar,
  autorizacao          varchar,
  tempo_vt             numeric(15,2),
  tipo_fita            varchar,
  validade_aut         date,
  produto              varchar,
  livre                varchar,
  qdade                integer,
  validade_ant         date,
  localizacao          varchar,
  arquivo              varchar,
  data_inicio          date default current_date,
  gravado              varchar,
  quem_gravou          varchar,
  data_gravacao        date,
  ano_aut              varchar,
  mes_aut              varchar,
  cliente              integer,
  mesano_aut           varchar,
  ativo                varchar
);

create table opec0079 (
  codigo               varchar,
  emissora             integer,
  tipo_fita            varchar
);

create table opec0080 (
  descricao            varchar
);

-- tempos de veiculacao e fator de preco
create table opec0085 (
  tempo                numeric(15,2) primary key,
  fator                numeric(15,2),
  usuario              varchar
);

create table opec0106 (
  codigo               serial primary key,
  data_ocorrencia      date,
  descricao            varchar,
  nivel                integer,
  realizada            varchar,
  sigla                varchar,
  usuario              varchar
);

create table opec0111 (
  programa             varchar,
  break111             integer,  -- 0, 8888 e 9999 = breaks padrao (cria_opec0111)
  tempo_total          integer,
  tempo_local          integer,
  net                  integer,
  horario_break        varchar,
  usuario              varchar
);

create table opec0123 (
  produto              varchar,
  hh_mm                varchar,
  usuario              varchar
);

-- produtos
create table opec0124 (
  produtos             varchar primary key,
  usuario              varchar
);

create table opec0133 (
  cod_emissora         integer,
  sigla                varchar
);

-- so consultada por geral.Manutencao (maior codigo)
create table opec0174 (
  codigo               serial primary key
);

-- insercoes por break geradas junto com opec0233 (Opec0183)
create table opec0183 (
  codigo               serial primary key,
  rota                 integer,
  emissora             integer,
  programa             varchar,
  data_programa        date,
  break183             integer,
  autorizacao          varchar,
  titulo               varchar,
  tempo                numeric(15,2),
  especifico           varchar,
  qual_break           varchar,  -- numero do break em texto ou 'X'
  tipo                 varchar,
  quantidade           integer,
  usuario              varchar,
  id_arq233            integer  -- codigo da linha de opec0233
);

create table opec0195 (
  codigo               integer,
  descricao            varchar
);

create table opec0198 (
  ano_mes              varchar,
  autorizacao          varchar,
  cod_contato          integer,
  cod_repres           integer,
  codigo_fat           integer,
  data_vencimento      date,
  dias                 integer,
  emissora             integer,
  parcela              integer,
  usuario              varchar,
  valor                numeric(15,2)
);

create table opec0204 (
  codigo               serial primary key,
  emissora             integer,
  data_inser           date,
  autorizacao          varchar,
  tempo                numeric(15,2),
  titulo               varchar,
  codigo_tipo          varchar,
  fita_num             integer,
  cod_categoria        integer,
  produto              varchar,
  material             varchar,
  horario_inicio       varchar,
  horario_fim          varchar,
  media_mes            integer,
  minimo               integer,
  maximo               integer,
  quant_solic          integer,
  manha_solic          integer,
  tarde_solic          integer,
  noite_solic          integer,
  madrug_solic         integer,
  quinto_elem_sol      integer,
  quant_atendido       integer,
  manha_atendido       integer,
  tarde_atendido       integer,
  noite_atendido       integer,
  madrug_atendido      integer,
  quinto_ele_at        integer,
  tipo_tempo           varchar,
  rota                 integer  -- so usado no order by de JOpec2548
);

create table opec0205 (
  cliente              varchar,
  codigo               varchar,  -- JOpec0079 filtra com setString
  data_gravacao        date,
  emissora             integer,
  posicao              integer,
  tempo                integer,
  timecode             varchar,
  titulo               varchar
);

create table opec0215 (
  falta_espaco         integer,
  prog_cancelado       integer,
  material             integer,
  break215             integer,
  cancelado            integer,
  diminuicao           integer,
  limite1              varchar,
  final1               varchar,
  limite2              varchar,
  final2               varchar,
  limite3              varchar,
  final3               varchar,
  limite4              varchar,
  final4               varchar,
  turno1               varchar,
  turno2               varchar,
  turno3               varchar,
  turno4               varchar,
  mad1                 varchar,
  mad2                 varchar,
  mad3                 varchar,
  mad4                 varchar,
  rot_dia              varchar,
  cal_dia              varchar,
  cha_dia              varchar,
  codigo_contato       integer,
  cod_tipo_venda       integer,
  cod_represen         integer,
  usuario              varchar,
  ce_representate      varchar,
  ce_contato           varchar,
  u_representante      integer,
  u_contato            integer,
  codigo_fita          integer,
  data_roteiro         date,
  autoriza_auto        varchar,
  num_processo174      integer,
  gravafita            varchar,
  codigo               integer
);

-- registro 1 de parametros (JOpec0215), lido por JOpec8100, JOpec9706, o encaixe (Opec0074) e JOpec0070
insert into opec0215 (codigo, limite1, final1, limite2, final2, limite3, final3, limite4, final4, codigo_contato, cod_tipo_venda, cod_represen, codigo_fita) values (1, '0000', '0559', '0600', '1159', '1200', '1759', '1800', '2359', 1, 1, 1, 1);

create table opec0223 (
  emissora             integer,
  autorizacao          varchar,
  tempo_com            numeric(15,2),
  titulo               varchar,
  over_73              varchar,
  quantidade           integer,
  over                 varchar,
  numero_midia         integer,
  material             varchar,
  usuario              varchar
);

-- historico de cancelamentos/trocas de titulo (Opec0228, JOpec0278)
create table opec0228 (
  codigo               serial primary key,
  autorizacao          varchar,
  emissora             integer,
  programa             varchar,
  titulo               varchar,
  tempo                numeric(15,2),
  titulo_novo          varchar,
  tempo_novo           numeric(15,2),
  data_inicial         date,
  data_final           date,
  data_ocorrencia      date,
  descricao            varchar,
  nivel                integer,  -- JOpec0278 grava '10'
  usuario              varchar,
  data_mov             date default current_date  -- data de gravacao do registro
);

create table opec0230 (
  tipo_fat             varchar,
  codigo_fat           integer,
  usuario              varchar
);

create table opec0233 (
  codigo               serial primary key,  -- currval usado por Opec0183 (id_arq233)
  emissora             integer,  -- Opec0233 grava int; JOpec8687 compara com setString (falha)
  autorizacao          varchar,
  tempo_com            numeric(15,2),
  titulo               varchar,
  over_relacao         varchar,
  programa             varchar,
  falso_programa       varchar,
  falsa_data           date,
  dia_01               integer,
  dia_02               integer,
  dia_03               integer,
  dia_04               integer,
  dia_05               integer,
  dia_06               integer,
  dia_07               integer,
  dia_08               integer,
  dia_09               integer,
  dia_10               integer,
  dia_11               integer,
  dia_12               integer,
  dia_13               integer,
  dia_14               integer,
  dia_15               integer,
  dia_16               integer,
  dia_17               integer,
  dia_18               integer,
  dia_19               integer,
  dia_20               integer,
  dia_21               integer,
  dia_22               integer,
  dia_23               integer,
  dia_24               integer,
  dia_25               integer,
  dia_26               integer,
  dia_27               integer,
  dia_28               integer,
  dia_29               integer,
  dia_30               integer,
  dia_31               integer,
  dia_inicio           varchar,  -- Opec0233 grava String; JOpec0073 le com getInt
  dia_fim              varchar,  -- idem dia_inicio
  flag_operacao        varchar,
  posicao_break        integer,
  nao_utiliza2         varchar,
  fita                 integer,
  total                integer,
  transferido          varchar,
  quant_dia            integer,
  restrito             varchar,
  loc_nac              varchar,
  break_especific      varchar,
  qual_break           integer,
  categoria            varchar,
  inter                varchar,
  unitario             numeric(15,2),
  valor_total          numeric(15,2),
  usuario              varchar,
  over_material        varchar,
  tipo                 varchar,
  juntadia             integer,
  numero_midia         integer,
  letra_rel            varchar,
  horario_inicial      varchar,
  horario_final        varchar,
  valor_tabela         numeric(15,2),
  emissora_veic        integer
);

create table opec0234 (
  tipo                 varchar,
  descricao            varchar,
  caracteristica       varchar,
  usuario              varchar,
  fator                numeric(15,2),
  fatura               varchar
);

-- origens de erro
create table opec0240 (
  origem               varchar primary key,
  usuario              varchar
);

create table opec0244 (
  mercado              varchar,
  descricao            varchar,
  conta                integer,
  classificacao        varchar,
  usuario              varchar
);

-- calendario de dias do mes (cria_opec0270)
create table opec0270 (
  data_programa        date
);

-- programas da emissora no mes (trabalho de JOpec8888)
create table opec0271 (
  emissora             integer,
  sigla                varchar
);

create table opec7223 (
  emissora             integer,
  autorizacao          varchar,
  tempo_com            numeric(15,2),
  titulo               varchar,
  over_73              varchar,
  quantidade           integer,
  over                 varchar,
  numero_midia         integer,
  material             varchar,
  usuario              varchar
);

create table opec7233 (
  codigo               serial primary key,
  emissora             integer,
  autorizacao          varchar,
  tempo_com            numeric(15,2),
  titulo               varchar,
  over_relacao         varchar,
  programa             varchar,
  falso_programa       varchar,
  falsa_data           date,
  dia_01               integer,
  dia_02               integer,
  dia_03               integer,
  dia_04               integer,
  dia_05               integer,
  dia_06               integer,
  dia_07               integer,
  dia_08               integer,
  dia_09               integer,
  dia_10               integer,
  dia_11               integer,
  dia_12               integer,
  dia_13               integer,
  dia_14               integer,
  dia_15               integer,
  dia_16               integer,
  dia_17               integer,
  dia_18               integer,
  dia_19               integer,
  dia_20               integer,
  dia_21               integer,
  dia_22               integer,
  dia_23               integer,
  dia_24               integer,
  dia_25               integer,
  dia_26               integer,
  dia_27               integer,
  dia_28               integer,
  dia_29               integer,
  dia_30               integer,
  dia_31               integer,
  dia_inicio           varchar,  -- Opec7233 grava String; JOpec7773 le com getInt
  dia_fim              varchar,  -- idem dia_inicio
  flag_operacao        varchar,
  posicao_break        integer,
  nao_utiliza2         varchar,
  fita                 integer,
  total                integer,
  transferido          varchar,
  quant_dia            integer,
  restrito             varchar,
  loc_nac              varchar,
  break_especific      varchar,
  qual_break           integer,
  categoria            varchar,
  inter                varchar,
  unitario             numeric(15,2),
  valor_total          numeric(15,2),
  usuario              varchar,
  over_material        varchar,
  tipo                 varchar,
  juntadia             integer,
  numero_midia         integer,
  letra_rel            varchar,
  horario_inicial      varchar,
  horario_final        varchar,
  valor_tabela         numeric(15,2),
  emissora_veic        integer
);

create table opec7773 (
  emissora             integer,
  autorizacao          varchar,
  clientes             integer,
  data_venda           date,
  over_arq_74          varchar,
  over_02              varchar,
  cod_tipo_fat         integer,
  cod_agencia          integer,
  cod_cobranca         integer,
  cod_contato          integer,
  atividade            integer,
  perc_desconto        numeric(15,2),
  veiculadas           integer,
  ano                  varchar,
  mes                  varchar,
  over_mes_ano         varchar,
  venda_perm           integer,
  data_vencimento      date,
  produto              varchar,
  emissora_agen        integer,
  representantes       integer,
  valor_total          numeric(15,2),
  valor_bruto          numeric(15,2),
  valor_liquido        numeric(15,2),
  valor_agencia        numeric(15,2),
  desc_concedido       numeric(15,2),
  perc_agencia         numeric(15,2),
  rota                 integer,
  tabela               integer,
  usuario              varchar,
  aut_anterior         varchar,
  aut_agencia          varchar,
  aut_permuta          varchar,
  prioridade           varchar,
  conc_desconto        varchar,
  local_cobranca       varchar,
  fatura_contra        varchar,
  observacao           varchar,
  status_apuracao      varchar,
  transf_fatut         varchar,
  data_transf          date,
  valor_informado      numeric(15,2),
  preco_ano            varchar,
  preco_mes            varchar,
  numero_midia         integer,
  parcela              integer,
  ja_faturado          numeric(15,2),
  data_emissao         date,
  vl_tot_tabela        numeric(15,2),
  dia_inicio           integer,
  dia_fim              integer,
  data_001             date,
  data_002             date,
  nota_fiscal          varchar,
  calculo_perc         varchar,
  campanha             varchar,
  os_numero            integer,
  valor_ecad           numeric(15,2)
);

-- so consultada por geral.Manutencao (maior id)
create table roteiro (
  id                   serial primary key
);

create table sceativ (
  cod_atividade        varchar,
  atividade            varchar,
  usuario              varchar
);

create table scebanco (
  codigo_contabil      integer,
  cod_banco            varchar,
  cod_agencia          varchar,
  conta                varchar,
  descricao            varchar,
  agencia              varchar,
  praca                varchar,
  uf                   varchar,
  integra              varchar,
  dg_agencia           varchar,
  dg_cedente           varchar,
  carteira             varchar,
  variacao             varchar,
  prefixo              varchar,
  nivel06              varchar,
  boleto               integer,
  ultimo_cheque        integer,
  tipo                 varchar,
  ativo                varchar,
  endereco             varchar,
  cidade               varchar,
  gerente              varchar,
  fone                 varchar,
  cod_contabil         integer,
  bloquete             varchar,
  multa                numeric(15,2)
);

-- so consultada por geral.Manutencao (maior codigo)
create table scecaixa (
  codigo               serial primary key
);

create table scecargo (
  cargo                varchar,
  codigo               integer,
  usuario              varchar
);

create table scecli (
  codigo               serial primary key,
  razao                varchar,
  fantasia             varchar,
  endereco             varchar,
  contato              integer,
  cidade               varchar,
  uf                   varchar,
  cep                  varchar,
  cgc_cpf              varchar,
  inscricao            varchar,
  end_cobranca         varchar,
  cid_cobranca         varchar,
  cep_cobranca         varchar,
  bairro               varchar,
  fis_jur              varchar,
  limite_credito       numeric(15,2),
  maior_compra         numeric(15,2),
  ultima_compra        date,
  observacao           varchar,
  ativo                varchar,
  aprovado             varchar,
  fone                 varchar,
  fone_02              varchar,
  email                varchar,
  uf_cobranca          varchar,
  representante        varchar,
  integra              varchar,
  nilve01              varchar,
  nivel02              varchar,
  nivel03              varchar,
  nivel04              varchar,
  nivel05              varchar,
  sinal                integer,
  dia_nasc             varchar,
  mes_nasc             varchar,
  nivel06              varchar,
  mercado              varchar,
  codigo_contabil      integer,
  cpf                  varchar,
  consumidor           varchar,
  categoria            varchar,
  atividade            varchar,
  faturamento          integer,
  regiao               integer,
  usuario              varchar,
  bairro_cobranca      varchar,
  valor_ranking        numeric(15,2),
  complemento1         varchar,
  complemento2         varchar,
  compl_cobr1          varchar,
  compl_cobr2          varchar,
  cod_benner           varchar
);

create table scecodfi (
  tipo_movimento       varchar,
  natureza             varchar,
  codigo_fiscal        integer,
  natureza1            varchar,
  grupo                varchar,
  sub_grupo            varchar,
  operador             varchar,
  origem               varchar,
  descricao            varchar,
  mov_estoque          varchar,
  cb_icms              varchar,
  padrao_mov           varchar,
  venda_credito1       integer,
  venda_credito2       integer,
  venda_historico      integer,
  icms_debito          integer,
  icms_credito1        integer,
  icms_credito2        integer,
  icms_historico       integer,
  ipi_debito           integer,
  ipi_credito1         integer,
  ipi_credito2         integer,
  ipi_historico        integer,
  iss_debito           integer,
  iss_credito1         integer,
  iss_credito2         integer,
  iss_historico        integer,
  irrf_debito          integer,
  irrf_credito1        integer,
  irrf_credito2        integer,
  irrf_historico       integer,
  inss_debito          integer,
  inss_credito1        integer,
  inss_credito2        integer,
  inss_historico       integer,
  categoria            integer
);

create table scedefi (
  cod_empresa          integer,
  tipo                 varchar,
  chave                varchar,
  relatorio            varchar,
  numero               integer,
  over_chave           varchar
);

create table scedupli (
  cod_empresa          integer,
  tipo                 varchar,
  os_numero            integer,
  nr_dupli             integer,
  liquidado            varchar,
  data_emissao         date,
  data_vencimento      date,
  data_pagamento       date,
  valor_titulo         numeric(15,2),
  valor_desc           numeric(15,2),
  valor_juros          numeric(15,2),
  valor_recebido       numeric(15,2),
  bloquete             varchar,
  bloquete_print       varchar,
  forma                integer,
  over_relacao         varchar,
  codigo_cliente       integer,
  codigo_fonece        integer,
  doc_liquidacao       varchar,
  qdade                varchar,
  dias                 integer,
  cheque_nr            integer,
  nota                 integer,
  em_poder             varchar,
  transmitido          varchar,
  cod_fat              integer,
  desp_banco           numeric(15,2),
  impres_fat           varchar
);

-- empresas (JFin40000, Sceemp)
create table sceemp (
  codigo_empresa       integer primary key,
  razao                varchar,
  endereco             varchar,
  contato              varchar,
  cidade               varchar,
  uf                   varchar,
  cep                  varchar,
  fone1                varchar,
  fax                  varchar,
  email                varchar,
  cgc                  varchar,
  inscricao            varchar,
  nome_contador        varchar,
  crc                  varchar,
  data_reg             date,
  inscri_municipal     varchar,
  simples_federal      varchar,
  incentivador_cut     varchar,
  regime_trib          varchar,
  naturezaoperacao     varchar,
  endereco_email       varchar,
  usuario_email        varchar,
  senha_email          varchar,
  smtp_email           varchar,
  pop_email            varchar,
  percentual_iss       numeric(15,2) default 0
);

create table scefor (
  codigo               integer,
  razao                varchar,
  endereco             varchar,
  contato              varchar,
  cidade               varchar,
  uf                   varchar,
  fone1                varchar,
  fone2                varchar,
  ramal                integer,
  cgc_cpf              varchar,
  inscricao            varchar,
  cep                  varchar,
  tipo_fornecedor      varchar,
  email                varchar,
  integra              varchar,
  nivel01              varchar,
  nivel02              varchar,
  nivel03              varchar,
  nivel04              varchar,
  nivel05              varchar,
  nivel06              varchar,
  sinal                integer,
  codigo_contabil      integer,
  tipo                 varchar,
  cod_banco            integer,
  cod_agencia          integer,
  conta                integer,
  usuario              varchar,
  valor_ranking        numeric(15,2),
  fantasia             varchar,
  complemento1         varchar,
  complemento2         varchar,
  end_cob              varchar,
  cid_cob              varchar,
  uf_cob               varchar,
  cep_cob              varchar
);

create table scefun01 (
  cargo                integer,
  empresa              integer,
  nome                 varchar,
  mes                  varchar,
  dia                  varchar,
  usuario              varchar,
  email                varchar,
  codigo               serial primary key  -- 8th column: IncluirScefun01 reads the generated key as column 8
);

create table scefun02 (
  cargo                integer,
  agencia              integer,
  nome                 varchar,
  mes                  varchar,
  dia                  varchar,
  usuario              varchar,
  email                varchar,
  codigo               serial primary key  -- 8th column: IncluirScefun02 reads the generated key as column 8
);

create table scenota (
  cod_empresa          integer,
  tipo                 varchar,
  os_numero            integer,
  over_relacao         varchar,
  over_chave           varchar,
  codigo               integer,
  operacao_fiscal      integer,
  data_emissao         date,
  data_venda           date,
  data_entrega         date,
  prazao_entrega       integer,
  total_nota           numeric(15,2),
  observacao           varchar,
  emitida              varchar,
  icms                 numeric(15,2),
  volumes              integer,
  peso                 numeric(15,2),
  cancelada            varchar,
  selecob              varchar,
  iss                  numeric(15,2),
  custo_produtos       numeric(15,2),
  nr_duplicatas        integer,
  maior_prazo          integer,
  frete_por_conta      varchar,
  perc_juros_merc      numeric(15,2),
  valor_juros          numeric(15,2),
  total_faturado       numeric(15,2),
  transportadora       integer,
  item_material        integer,
  item_servico         integer,
  endereco             varchar,
  cep                  varchar,
  uf                   varchar,
  bairro               varchar,
  agencia              integer,
  total_venda          numeric(15,2),
  desconto             numeric(15,2),
  valor_bruto          numeric(15,2),
  valor_agencia        numeric(15,2),
  liquido_faturar      numeric(15,2),
  perc_agencia         numeric(15,2),
  local_cobranca       varchar,
  faturar_contra       varchar,
  faturamento          integer,
  valor_duplicata      numeric(15,2),
  tot_faturado         numeric(15,2),
  caracteristica       varchar,
  tipo_rel             varchar,
  descricao            varchar,
  categoria            varchar,
  over                 varchar,
  dias                 integer,
  autorizacao          varchar,
  producao             varchar,
  modelo_nota          varchar,
  nota_fornecedor      integer,
  cod_redu_bener       varchar,
  custo_bener          varchar,
  projeto_bener        varchar,
  integra_bener        varchar,
  protocolo_nfe        varchar,
  nr_nota_nfe          integer,
  cod_verificacao_nfe  varchar,
  nfe_txt_codi         varchar,
  nfe_txt_servi        varchar,
  nfe_txt_situ         varchar
);

create table scerecei (
  caracteristica       varchar,
  tipo                 varchar,
  descricao            varchar,
  categoria            varchar,
  codigo_contabil      integer,
  codigo               integer,
  valor                numeric(15,2)
);

create table sceretor (
  codigo               serial primary key,
  nosso_nr             varchar,
  codigo_cobranca      varchar,
  cod_ocorrencia       varchar,
  data_liquida         date,  -- Sceretor grava Date; JCoren881 compara com setString (falha)
  nr_titulo            varchar,
  data_vencto          date,
  valor_titulo         numeric(15,2),
  valor_juros          numeric(15,2),
  valor_desconto       numeric(15,2),
  data_entrada         date,
  transferido          varchar,
  status               varchar,
  valor_liquido        numeric(15,2),
  banco                varchar,
  carteira             varchar,
  despesa_banco        numeric(15,2)
);

create table scevend (
  cod_contato          serial primary key,
  nome                 varchar,
  comissao_cont        numeric(15,2),
  comissao_prod        numeric(15,2),
  comissao_serv        numeric(15,2),
  comi_prod_vista      numeric(15,2),
  comi_prod_praz       numeric(15,2),
  comi_serv_praz       numeric(15,2),
  comi_serv_vista      numeric(15,2),
  usuario              varchar,
  cod_contabil         integer,
  ativo                varchar
);

create table tab_municipios (
  id                   varchar,
  iduf                 varchar,
  nome                 varchar
);

-- consultada por JSCE73110
create table titulos (
  bloqueto             varchar
);

-- =====================================================================
-- Funcoes chamadas pelo codigo (select funcao(...) from ...)
-- Todas devolvem integer (linhas gravadas); os chamadores so percorrem o resultado.
-- =====================================================================

-- JOpec0036.Criar_TabelaOpec0016: uma chamada por programa ativo de opec0070;
-- grava (ou atualiza) o preco de 30s do programa na tabela de precos cod_sistema/ano/mes.
create function cria_opec0016(p_cod_sistema varchar, p_sigla varchar, p_mes_ano varchar,
                              p_valor_30 numeric, p_usuario varchar, p_ano varchar, p_mes varchar)
returns integer language plpgsql as $$
declare
  n integer;
begin
  update opec0016
     set valor_30 = coalesce(p_valor_30, 0), mes_ano = p_mes_ano, usuario = p_usuario
   where cod_sistema = p_cod_sistema::integer and sigla = p_sigla
     and ano = p_ano and mes = p_mes;
  get diagnostics n = row_count;
  if n = 0 then
    insert into opec0016 (cod_sistema, sigla, mes_ano, valor_30, usuario, ano, mes)
    values (p_cod_sistema::integer, p_sigla, p_mes_ano, coalesce(p_valor_30, 0), p_usuario, p_ano, p_mes);
    n := 1;
  end if;
  return n;
end $$;

-- JOpec7773.Incluir_Titulos_Opec0078: cadastra o titulo da autorizacao em opec0078
-- (mesmo insert que JOpec0073 faz em SQL), se ainda nao existir para
-- emissora_veic + titulo + tempo_com + autorizacao.
create function cria_opec0078(p_emissora_veic integer, p_titulo varchar, p_tempo_com numeric,
                              p_emissora integer, p_autorizacao varchar, p_produto varchar,
                              p_cliente integer, p_tempo_vt numeric, p_tipo_fita varchar,
                              p_gravado varchar, p_ativo varchar)
returns integer language plpgsql as $$
begin
  if exists (select 1 from opec0078
              where emissora_veic = p_emissora_veic and titulo = p_titulo
                and tempo_com = p_tempo_com and autorizacao = p_autorizacao) then
    return 0;
  end if;
  insert into opec0078 (emissora_veic, titulo, tempo_com, emissora, autorizacao,
                        produto, cliente, tempo_vt, tipo_fita, gravado, ativo)
  values (p_emissora_veic, p_titulo, p_tempo_com, p_emissora, p_autorizacao,
          p_produto, p_cliente, p_tempo_vt, p_tipo_fita, p_gravado, p_ativo);
  return 1;
end $$;

-- JOpec8888.AtualizaBreak_AltenativosOpec0111break01: cria o break padrao
-- (0, 8888 ou 9999) do programa em opec0111, como faz Opec0070 ao incluir um programa.
create function cria_opec0111(p_programa varchar, p_break111 integer, p_horario_break varchar)
returns integer language plpgsql as $$
begin
  if exists (select 1 from opec0111 where programa = p_programa and break111 = p_break111) then
    return 0;
  end if;
  insert into opec0111 (programa, break111, tempo_total, tempo_local, net, horario_break, usuario)
  values (p_programa, p_break111, 0, 0, 0, p_horario_break, 'Sistema');
  return 1;
end $$;

-- JOpec8888.ArquivoDataMovimento: registra um dia do mes em opec0270 (calendario da grade).
create function cria_opec0270(p_data_programa date)
returns integer language plpgsql as $$
begin
  if exists (select 1 from opec0270 where data_programa = p_data_programa) then
    return 0;
  end if;
  insert into opec0270 (data_programa) values (p_data_programa);
  return 1;
end $$;

-- JOpec8888.AtualizaTempoNet: grava em opec0070.tempo_net111 a soma do tempo net
-- dos breaks (opec0111.net) do programa; o insert de opec0075 le essa coluna.
create function atualiza_opec0070_inter(p_programa varchar, p_net numeric)
returns integer language plpgsql as $$
declare
  n integer;
begin
  update opec0070 set tempo_net111 = coalesce(p_net, 0) where sigla = p_programa;
  get diagnostics n = row_count;
  return n;
end $$;

-- Opec0074.CriaVariasInsercoes (JOpec0288, troca de titulo/tempo): a insercao p_codigo
-- e substituida por p_quantidade insercoes (max. 5), copias dela com os titulos/tempos novos.
create function cria_varias_insercoes(p_quantidade integer, p_codigo integer,
                                      p_titulo1 varchar, p_tempo1 numeric,
                                      p_titulo2 varchar, p_tempo2 numeric,
                                      p_titulo3 varchar, p_tempo3 numeric,
                                      p_titulo4 varchar, p_tempo4 numeric,
                                      p_titulo5 varchar, p_tempo5 numeric)
returns integer language plpgsql as $$
declare
  titulos varchar[] := array[p_titulo1, p_titulo2, p_titulo3, p_titulo4, p_titulo5];
  tempos  numeric[] := array[p_tempo1, p_tempo2, p_tempo3, p_tempo4, p_tempo5];
  i integer;
  n integer := 0;
begin
  if p_quantidade is null or p_quantidade < 1
     or not exists (select 1 from opec0074 where codigo = p_codigo) then
    return 0;
  end if;
  for i in 1 .. least(p_quantidade, 5) loop
    insert into opec0074 (emissora, programa, data_programa, break74, autorizacao, tipo_venda,
                          horario_prog, horario_exec, foi_ao_ar, qual_break, posicao_break, valor,
                          capa_remanej, standby, desconto, produto, prog_original, valor_liquido,
                          titulo, tempo_com, material, local_nacional, erro, remanejamento,
                          status_remanej, comissao, patroc, emitido_remanej, usuario, tipo,
                          inser_original)
    select emissora, programa, data_programa, break74, autorizacao, tipo_venda,
           horario_prog, horario_exec, foi_ao_ar, qual_break, posicao_break, valor,
           capa_remanej, standby, desconto, produto, prog_original, valor_liquido,
           titulos[i], coalesce(tempos[i], 0), material, local_nacional, erro, remanejamento,
           status_remanej, comissao, patroc, emitido_remanej, usuario, tipo,
           inser_original
      from opec0074 where codigo = p_codigo;
    n := n + 1;
  end loop;
  delete from opec0074 where codigo = p_codigo;
  return n;
end $$;

-- JOpec9002.Cancela_Programa_Opec0075: marca o programa do dia como cancelado e zera
-- os tempos livres (mesmo update que JOpec8100 faz em SQL).
create function cancela_programa_opec0075(p_emissora integer, p_programa varchar, p_data_prog date)
returns integer language plpgsql as $$
declare
  n integer;
begin
  update opec0075
     set prog_cancelado = 'S', livre_break = 0, livre_inter = 0, livre_praca = 0, livre_net = 0
   where emissora = p_emissora and programa = p_programa and data_prog = p_data_prog;
  get diagnostics n = row_count;
  return n;
end $$;

-- JOpec9002.Remanejamento_ProgramaCancelado_Opec0074: manda a insercao do programa cancelado
-- para remanejamento (break74 9999) com o codigo de erro opec0215.prog_cancelado.
create function cancelamento_programa_opec0074(p_codigo integer, p_erro integer)
returns integer language plpgsql as $$
declare
  n integer;
begin
  update opec0074 set break74 = 9999, erro = p_erro
   where codigo = p_codigo and break74 is distinct from 9999;
  get diagnostics n = row_count;
  return n;
end $$;
