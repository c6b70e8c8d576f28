/*
 * Mutable record of a row id, the id of its question and an answer string, accessed only through
 * getters and setters.
 */
package vaca.study16tenses;

public class AnsSimplePresent {
    private int ID;
    private int ID_QUEST;
    private String ANSWER;

    public  AnsSimplePresent()
    {
        ID = 0;
        ID_QUEST = 0;
        ANSWER = "";
    }

    /**
     * Leaves ID at 0. A null iD_QUEST throws NullPointerException when it is unboxed into the int
     * field.
     */
    public AnsSimplePresent(Integer iD_QUEST, String aNSWER) {
        this.ID_QUEST = iD_QUEST;
        this.ANSWER = aNSWER;
    }

    public int getID() {
        return ID;
    }

    public int getID_QUEST() {
        return ID_QUEST;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setID_QUEST(int ID_Quest) {
        this.ID_QUEST = ID_Quest;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }
}
