/*
 * Handles binary and XML conversion of DbcSlotProposalRejection objects, extending what
 * QueryMarshaller reads and writes with an optional originator and a CasSlotProposalRejection slot
 * command. The shared instance needs initialise before use, because the two attribute marshallers
 * it builds are used by every conversion method. Binary output and input share one order: parent
 * fields, originator, slot command. XML output emits an element per non-null field, and XML input
 * reads child elements one by one and routes each by name to a setter or to the parent's
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.atfcm.CasSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

@SuppressWarnings({"StringEquality", "UnusedDeclaration", "unchecked"})
public class DbcSlotProposalRejectionMarshaller extends QueryMarshaller {
    
	// Shared marshaller for DbcSlotProposalRejection; its two attribute fields remain null until
	// initialise is called.
	public static final DbcSlotProposalRejectionMarshaller instance = new DbcSlotProposalRejectionMarshaller(DbcSlotProposalRejection.class, false, false);
  
	protected DbcSlotProposalRejectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


	public static enum Attributes {
		optionalOriginator,
		slotCommand
	}

    public AttributeMarshaller<Attributes> _optionalOriginator;
    public AttributeMarshaller<Attributes> _slotCommand;

    // Calls the parent first, then creates the originator and slot command attribute marshallers
    // from the nested types' marshallers; the conversion methods below all read these fields and
    // fail with a NullPointerException if this has not run.
    public void initialise() {

		super.initialise();
		_optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
		_slotCommand = new AttributeMarshaller<Attributes>(CasSlotProposalRejectionMarshaller.instance.getTypeMarshaller());
	}

    // Appends the two fields after whatever the parent wrote; the reading overload below expects
    // the parent part, originator and slot command in this exact order, so reordering here
    // corrupts reads.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	super.marshall(o, stream, context);
        // The cast fails with ClassCastException for any other type, after the parent has already
        // written its share.
        DbcSlotProposalRejection value = DbcSlotProposalRejection.class.cast(o);
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _slotCommand.marshall(value.getSlotCommand(), stream, context);
    }

    // Builds a fresh object and delegates the field reads to the protected overload.
    public DbcSlotProposalRejection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbcSlotProposalRejection value = new DbcSlotProposalRejection();
        unmarshall(value, stream, context);
        return value;
    }

    // Parent data comes first on the stream, so it must be read before the originator and slot
    // command setters.
    protected void unmarshall(DbcSlotProposalRejection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
		value.setOptionalOriginator(_optionalOriginator.<OptionalOriginator>unmarshall(stream, context));
		value.setSlotCommand(_slotCommand.<CasSlotProposalRejection>unmarshall(stream, context));
	}

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	super.toXml(o, stream, context);
        DbcSlotProposalRejection value = DbcSlotProposalRejection.class.cast(o);
		// A field is written only when non-null, so a null originator or slot command leaves no
		// element behind and is not set when the XML is read back.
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

    // Processes each child element of the current node; moveDown and moveUp bracket every call so
    // the loop keeps stepping through siblings. An element seen twice makes its setter run twice,
    // the later value being passed last.
    public DbcSlotProposalRejection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbcSlotProposalRejection value = new DbcSlotProposalRejection();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(DbcSlotProposalRejection value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;

		Attributes attribute = null;
		try {
            // If the node name is not an Attributes constant, valueOf throws
            // IllegalArgumentException while attribute is still null, and the catch lets the
            // parent try the name instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case optionalOriginator:
                     value.setOptionalOriginator(_optionalOriginator.<OptionalOriginator>fromXml(stream, context));
                     result = true;
                     break;

                case slotCommand:
                     value.setSlotCommand(_slotCommand.<CasSlotProposalRejection>fromXml(stream, context));
                     result = true;
                     break;
            }
        } catch (IllegalArgumentException e) {
            // Rethrows only errors raised while reading a recognised field, so malformed content
            // in a known element is not mistaken for an unknown name.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // An element unknown to both this class and the parent aborts reading with an error naming
        // the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcSlotProposalRejection");
        }
        return result;
    }
}
