-- The restaurant's data database (NAME_1): the tables that the app reads and writes.
-- Config_KontX is not here: the app creates it on start (ConnectionClass.AlterDatabase).
CREATE TABLE Firmat (
    FirmaID INT IDENTITY(1,1) PRIMARY KEY,
    FirmaEmri NVARCHAR(100)
);

CREATE TABLE Ambientet (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    Pershkrimi NVARCHAR(100)
);

CREATE TABLE Tavolinat (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    NumriTavolines INT,
    Teksti NVARCHAR(50),
    Statusi INT DEFAULT 1,
    Aktiv INT DEFAULT 0,
    Kamarier NVARCHAR(100) DEFAULT '',
    DokumentID INT DEFAULT 0
);

CREATE TABLE Grupet (
    GrupID INT IDENTITY(1,1) PRIMARY KEY,
    GrupEmri NVARCHAR(100)
);

CREATE TABLE Artikujt (
    ArtikullID INT IDENTITY(1,1) PRIMARY KEY,
    Barcode NVARCHAR(50),
    Emri NVARCHAR(200),
    Foto NVARCHAR(200),
    Kategoria NVARCHAR(50),
    Grupi NVARCHAR(100),
    ProdhohetNe NVARCHAR(50),
    CmimiShitjes DECIMAL(18,2),
    Zbritje DECIMAL(18,2) DEFAULT 0,
    Tatimi DECIMAL(18,2) DEFAULT 0,
    Cmimi8 DECIMAL(18,2) DEFAULT 0
);

CREATE TABLE Extrat (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    Extra NVARCHAR(100),
    Barcode NVARCHAR(50)
);

CREATE TABLE ArtikujtPasivREST (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    Emri NVARCHAR(200)
);

CREATE TABLE Dokumentat (
    DokumentID INT IDENTITY(1,1) PRIMARY KEY,
    DokumentLloji NVARCHAR(10),
    ObjektID INT,
    ObjektEmri NVARCHAR(100),
    DokumentNr INT,
    DokumentNr2 NVARCHAR(50),
    DokumentNr3 NVARCHAR(50),
    Data NVARCHAR(20),
    KlientID INT,
    KlientEmri NVARCHAR(100),
    Qyteti NVARCHAR(50),
    KlientDokumentID NVARCHAR(50),
    KlientDokumentData NVARCHAR(50),
    Pershkrimi NVARCHAR(200),
    PrinterFiskal NVARCHAR(50),
    VleraTotal FLOAT,
    KodiDoganor NVARCHAR(50),
    Monedha NVARCHAR(10),
    Kursi FLOAT,
    VleraDoganimi FLOAT,
    VleraTvsh FLOAT,
    VleraTransporti FLOAT,
    VleraTaksaDoganore FLOAT,
    VleraSigurimi FLOAT,
    VleraTjera FLOAT,
    ShpenzimTotal FLOAT,
    DoganaTotal FLOAT,
    Pagesa FLOAT,
    LlojiPageses NVARCHAR(50),
    Banka NVARCHAR(50),
    Kesti NVARCHAR(50),
    AfatiPageses FLOAT,
    Kamarier NVARCHAR(100),
    Tavolina NVARCHAR(50),
    Statusi INT,
    ARKA NVARCHAR(10),
    FiskalNR INT,
    Z INT,
    T INT,
    CNR NVARCHAR(50),
    RezID INT,
    Komercialisti NVARCHAR(50)
);

CREATE TABLE DokumentDetalet (
    ID INT IDENTITY(1,1) PRIMARY KEY,
    DokumentID INT,
    ArtikullID INT,
    ArtikullBarcode NVARCHAR(50),
    ArtikullEmri NVARCHAR(200),
    ArtikullNjesia NVARCHAR(20),
    SasiaPaketim FLOAT,
    SasiaDebi FLOAT,
    SasiaKredi FLOAT,
    CmimiDebi FLOAT,
    CmimiKredi FLOAT,
    Tatimi FLOAT,
    Zbritje FLOAT,
    Zbritje2 FLOAT,
    Shpenzimet FLOAT,
    Dogana FLOAT,
    DataRegjistrimit NVARCHAR(20),
    KohaRegjistrimit NVARCHAR(20),
    Shfrytezuesi NVARCHAR(100),
    DataModifikim NVARCHAR(20),
    KohaModifikim NVARCHAR(20),
    ShfrytezuesiModifikim NVARCHAR(50),
    CmimiShitjesORG FLOAT,
    CNR NVARCHAR(50)
);
