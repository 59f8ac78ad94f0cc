/*
 * Reads and writes DbcSlotProposalAcceptance objects in binary and XML form. It adds an optional
 * originator and a CasSlotProposalAcceptance slot command to the attributes handled by
 * QueryMarshaller. Every conversion first delegates to the parent and then handles the two fields.
 * The binary methods keep a fixed field order, XML output skips null fields, and XML input maps
 * each child element name to a setter or hands it to the parent. initialise has to be called on
 * the shared instance before any conversion, since the attribute marshallers are created only
 * there.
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
import selveria.cfmu.cua.domain.atfcm.CasSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

@SuppressWarnings({"StringEquality", "UnusedDeclaration", "unchecked"})
public class DbcSlotProposalAcceptanceMarshaller extends QueryMarshaller {
    
	// Single shared marshaller for DbcSlotProposalAcceptance; its _optionalOriginator and
	// _slotCommand fields are null until initialise runs.
	public static final DbcSlotProposalAcceptanceMarshaller instance = new DbcSlotProposalAcceptanceMarshaller(DbcSlotProposalAcceptance.class, false, false);
  
	protected DbcSlotProposalAcceptanceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


	public static enum Attributes {
		optionalOriginator,
		slotCommand
	}

    public AttributeMarshaller<Attributes> _optionalOriginator;
    public AttributeMarshaller<Attributes> _slotCommand;

    // Parent initialisation runs first, then each field gets an AttributeMarshaller around the
    // nested type's marshaller; any conversion method called before this dereferences a null field
    // and throws a NullPointerException.
    public void initialise() {

		super.initialise();
		_optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
		_slotCommand = new AttributeMarshaller<Attributes>(CasSlotProposalAcceptanceMarshaller.instance.getTypeMarshaller());
	}

    // Writes the parent's attributes, then originator, then slot command; the protected unmarshall
    // reads the stream back in exactly this order, so the two methods must change together.
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	super.marshall(o, stream, context);
        // A non-DbcSlotProposalAcceptance argument fails here with ClassCastException, after the
        // parent call has already written to the stream.
        DbcSlotProposalAcceptance value = DbcSlotProposalAcceptance.class.cast(o);
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _slotCommand.marshall(value.getSlotCommand(), stream, context);
    }

    // Creates the empty target and lets the protected overload fill it, which keeps the reading
    // steps in one place.
    public DbcSlotProposalAcceptance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbcSlotProposalAcceptance value = new DbcSlotProposalAcceptance();
        unmarshall(value, stream, context);
        return value;
    }

    // The parent consumes its fields first, leaving the stream at the originator, then the slot
    // command follows, matching marshall's write order.
    protected void unmarshall(DbcSlotProposalAcceptance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
		value.setOptionalOriginator(_optionalOriginator.<OptionalOriginator>unmarshall(stream, context));
		value.setSlotCommand(_slotCommand.<CasSlotProposalAcceptance>unmarshall(stream, context));
	}

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    	super.toXml(o, stream, context);
        DbcSlotProposalAcceptance value = DbcSlotProposalAcceptance.class.cast(o);
		// Only non-null fields get an element, named after the Attributes constant, so
		// attributeFromXml can map the element back to its field by that name.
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

    // Walks the child elements of the current node, stepping down into each and back up afterwards
    // so the sibling check stays at the right level; an object with no children comes back with
    // every field at its default.
    public DbcSlotProposalAcceptance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbcSlotProposalAcceptance value = new DbcSlotProposalAcceptance();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(DbcSlotProposalAcceptance value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;

		Attributes attribute = null;
		try {
            // An unknown element name makes valueOf throw IllegalArgumentException before
            // attribute is assigned, so the catch ignores it and the parent is asked next.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case optionalOriginator:
                     value.setOptionalOriginator(_optionalOriginator.<OptionalOriginator>fromXml(stream, context));
                     result = true;
                     break;

                case slotCommand:
                     value.setSlotCommand(_slotCommand.<CasSlotProposalAcceptance>fromXml(stream, context));
                     result = true;
                     break;
            }
        } catch (IllegalArgumentException e) {
            // With attribute already set, the failure happened while reading a known field's
            // value, so it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Neither this class nor QueryMarshaller accepted the element, so reading stops with an
        // error naming the node and this class.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcSlotProposalAcceptance");
        }
        return result;
    }
}
