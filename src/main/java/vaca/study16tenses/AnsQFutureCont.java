/*
 * Carries one answer-check row as plain mutable fields: two int ids, the chosen answer, the
 * question text, four options and the right answer. Everything is set and read through accessors,
 * and the class has no logic of its own.
 */
package vaca.study16tenses;

/**
 * Satu baris cek jawaban Future Continuous, dibaca DBFutureCont.getAnswer():
 * jawaban pengguna digabung dengan soalnya dan jawaban benar (RIGHTANSWER).
 */
public class AnsQFutureCont {
    private int ID;
    private int ID_QUEST;
    /**
     * Nothing in this class compares this value with RIGHTANSWER, so the object never decides
     * correctness by itself.
     */
    private String ANSWER;
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;
    private String RIGHTANSWER;

    /**
     * Strings start as "" and ids as 0, so a getter called before its setter returns empty text,
     * not null.
     */
    public AnsQFutureCont()
    {
        ID = 0;
        ID_QUEST = 0;
        ANSWER = "";
        QUESTION = "";
        OPTA = "";
        OPTB = "";
        OPTC = "";
        OPTD = "";
        RIGHTANSWER = "";
    }

    public String getANSWER() {
        return ANSWER;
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

    public String getRIGHTANSWER() {
        return RIGHTANSWER;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setID_QUEST(int ID_QUEST) {
        this.ID_QUEST = ID_QUEST;
    }

    /**
     * Stored as given, with no trimming or null check; a null passed here comes back from
     * getANSWER.
     */
    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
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

    public void setRIGHTANSWER(String RIGHTANSWER) {
        this.RIGHTANSWER = RIGHTANSWER;
    }
}
