/*
 * Holds one multiple-choice question in eight plain mutable fields: an int ID, an int KELAS, the
 * question text, four option strings and the correct answer string. The getters and setters access
 * the fields directly and validate nothing. Null, empty strings or an answer that fits no option
 * are all kept as passed.
 */
package vaca.study16tenses;

/**
 * Satu soal Present Perfect dari DBPresentPerfect: pertanyaan, empat pilihan dan jawaban benar.
 */
public class QPresentPerfect {
    /**
     * Neither constructor sets this, so it reads 0 until setID assigns a value.
     */
    private int ID;
    private int KELAS;
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;
    /**
     * No check links this to OPTA to OPTD. An answer "has eaten" beside an option "Has eaten"
     * matches neither exactly.
     */
    private String ANSWER;

    /**
     * Initialises every String to "" rather than null, so reading text from a fresh object gives
     * empty strings.
     */
    public QPresentPerfect()
    {
        ID = 0;
        KELAS = 0;
        QUESTION = "";
        OPTA = "";
        OPTB = "";
        OPTC = "";
        OPTD = "";
        ANSWER = "";
    }

    /**
     * ID diisi database (AUTOINCREMENT); aNSWER harus sama persis dengan salah satu pilihan.
     */
    public QPresentPerfect(int kELAS, String qUESTION, String oPTA, String oPTB, String oPTC, String oPTD,
            String aNSWER) {
        KELAS = kELAS;
        QUESTION = qUESTION;
        OPTA = oPTA;
        OPTB = oPTB;
        OPTC = oPTC;
        OPTD = oPTD;
        ANSWER = aNSWER;
    }

    public int getID() {
        return ID;
    }

    public int getKELAS() {
        return KELAS;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTA() {
        return OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public String getOPTD() {
        return OPTD;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setKELAS(int KELAS) {
        this.KELAS = KELAS;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public void setOPTA(String OPTA) {
        this.OPTA = OPTA;
    }

    public void setOPTB(String OPTB) {
        this.OPTB = OPTB;
    }

    public void setOPTC(String OPTC) {
        this.OPTC = OPTC;
    }

    public void setOPTD(String OPTD) {
        this.OPTD = OPTD;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }
}
