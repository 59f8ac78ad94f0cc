/*
 * Converts DbcSlotMissed objects to and from a binary stream and XML. It adds an optional
 * originator and a CasSlotMissed slot command to the attributes that the QueryMarshaller parent
 * handles. One shared instance is built, and initialise must run before it is used because that
 * call creates the two attribute marshallers every other method reads. Binary writing and reading
 * both do the parent's part first and then the two fields in one fixed order. XML output writes a
 * named child node only for non-null fields, and XML input dispatches each child node by its name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CasSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbcSlotMissed;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

@SuppressWarnings({"StringEquality", "UnusedDeclaration", "unchecked"})
public class DbcSlotMissedMarshaller extends QueryMarshaller {
    
	// Shared marshaller for DbcSlotMissed, created as neither abstract nor final; its attribute
	// fields stay null until initialise is called on it.
	public static final DbcSlotMissedMarshaller instance = new DbcSlotMissedMarshaller(DbcSlotMissed.class, false, false);
  
	protected DbcSlotMissedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


	public static enum Attributes {
		optionalOriginator,
		slotCommand
	}

    public AttributeMarshaller<Attributes> _optionalOriginator;
    public AttributeMarshaller<Attributes> _slotCommand;

    // Calls the parent first so the inherited attribute marshallers exist, then wraps the type
    // marshallers of the nested originator and slot command types; marshall, unmarshall, toXml and
    // attributeFromXml all dereference these fields, so calling any of them earlier throws a
    // NullPointerException.
    public void initialise() {

		super.initialise();
		_optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
		_slotCommand = new AttributeMarshaller<Attributes>(CasSlotMissedMarshaller.instance.getTypeMarshaller());
	}

    // Wire order is parent attributes, then originator, then slot command; unmarshall reads in
    // that same order, so adding or moving a field means changing both methods together.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	super.marshall(o, stream, context);
        // Class.cast throws ClassCastException for an object that is not a DbcSlotMissed, and by
        // then the parent has already written its part to the stream.
        DbcSlotMissed value = DbcSlotMissed.class.cast(o);
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _slotCommand.marshall(value.getSlotCommand(), stream, context);
    }

    public DbcSlotMissed unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbcSlotMissed value = new DbcSlotMissed();
        unmarshall(value, stream, context);
        return value;
    }

    // Mirrors marshall: the parent fields are read first, so the stream is positioned at the
    // originator when the two setters run.
    protected void unmarshall(DbcSlotMissed value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
		value.setOptionalOriginator(_optionalOriginator.<OptionalOriginator>unmarshall(stream, context));
		value.setSlotCommand(_slotCommand.<CasSlotMissed>unmarshall(stream, context));
	}

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	super.toXml(o, stream, context);
        DbcSlotMissed value = DbcSlotMissed.class.cast(o);
		// A null field produces no element at all, so reading the XML back leaves that field unset
		// rather than reading an empty node.
		if (value.getOptionalOriginator() != null) {
			stream.startNode(Attributes.optionalOriginator.name());
			_optionalOriginator.toXml(value.getOptionalOriginator(), stream, context);
			stream.endNode();
		}
		 if (value.getSlotCommand() != null) {
			 stream.startNode(Attributes.slotCommand.name());
			 _slotCommand.toXml(value.getSlotCommand(), stream, context);
			 stream.endNode();
		 }
	}

    // Starts from an empty object and handles each child element in turn; moveUp after every child
    // returns the reader to this element, so the next hasMoreChildren check looks at the siblings.
    // A repeated child name makes its setter run again with the later value.
    public DbcSlotMissed fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbcSlotMissed value = new DbcSlotMissed();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(DbcSlotMissed value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;

		Attributes attribute = null;
		try {
            // valueOf throws IllegalArgumentException for a name not in Attributes; attribute is
            // then still null, so the catch swallows it and the node falls through to
            // super.attributeFromXml, which is how parent-level elements get read.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case optionalOriginator:
                     value.setOptionalOriginator(_optionalOriginator.<OptionalOriginator>fromXml(stream, context));
                     result = true;
                     break;

                case slotCommand:
                     value.setSlotCommand(_slotCommand.<CasSlotMissed>fromXml(stream, context));
                     result = true;
                     break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading a known field's content,
            // so it is rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached when neither this class nor the parent recognises the node name, so one
        // unexpected element stops the whole fromXml call.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcSlotMissed");
        }
        return result;
    }
}
