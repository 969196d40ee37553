/*
 * Plain value holder for one lookup result: id, name, number, an integer code, operator and state.
 * The two-argument constructor sets only number and code, so the other fields keep their defaults.
 */
package true_.caller.search.loacation.address;

public class ContactEntry {
	int id;
	/**
	 * Stored as an int, so any leading zero is lost, and SearchClickListener adds a 0 back when it
	 * shows the code.
	 */
	int code;
	String name;
	String number;
	String state;
	String operator;
	
	public ContactEntry(){
		
	}
	 public ContactEntry(int id,String name,String number,int code,String operator,String state){
		 this.id=id;
		 this.name=name;
		 this.number=number;
		 this.code=code;
		 this.operator=operator;
		 this.state=state;
	}
	 public ContactEntry(String number,int code){
		 this.number=number;
		 this.code=code;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOperator() {
		return operator;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	

	public String getNumber() {
		return number;
	}
}
