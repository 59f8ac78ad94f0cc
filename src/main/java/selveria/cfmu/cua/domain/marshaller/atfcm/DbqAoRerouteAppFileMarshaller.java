/*
 * Marshals DbqAoRerouteAppFile objects by delegating all binary and XML work to
 * AbstractDbqAoRerouteMarshaller, adding no fields of its own. The read methods exist so that
 * reading produces the concrete DbqAoRerouteAppFile type.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteAppFile;

@SuppressWarnings({"StringEquality", "UnusedDeclaration", "unchecked"})
public class DbqAoRerouteAppFileMarshaller extends AbstractDbqAoRerouteMarshaller {
    
	// Shared marshaller for DbqAoRerouteAppFile; initialise must still be called on it so the
	// parent can set up its own attribute marshallers.
	public static final DbqAoRerouteAppFileMarshaller instance = new DbqAoRerouteAppFileMarshaller(DbqAoRerouteAppFile.class, false, false);
  
	protected DbqAoRerouteAppFileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


	public static enum Attributes {
		delegate
	}

    public void initialise() {

		super.initialise();
	}

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	super.marshall(o, stream, context);
    }

    // Creates the concrete object and lets the parent fill all of its fields from the stream.
    public DbqAoRerouteAppFile unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqAoRerouteAppFile value = new DbqAoRerouteAppFile();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqAoRerouteAppFile value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
	}

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	super.toXml(o, stream, context);
	}

    // Loops over the child elements, moving down into each and back up, and relies on
    // attributeFromXml to route every element to the parent.
    public DbqAoRerouteAppFile fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqAoRerouteAppFile value = new DbqAoRerouteAppFile();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    // result is always false at the first check, so every element goes to the parent; one the
    // parent does not recognise ends reading with an IllegalArgumentException naming the node.
    protected boolean attributeFromXml(DbqAoRerouteAppFile value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqAoRerouteAppFile");
        }
        return result;
    }
}
