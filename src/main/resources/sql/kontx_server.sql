-- The users database (NAME_SERVER): waiters log in with role 3, admins (0, 1) open the settings.
CREATE TABLE Shfrytezuesit (
    ShfrytezuesID INT IDENTITY(1,1) PRIMARY KEY,
    EmriMbiemri NVARCHAR(100),
    Fjalekalimi NVARCHAR(50),
    Role INT
);
