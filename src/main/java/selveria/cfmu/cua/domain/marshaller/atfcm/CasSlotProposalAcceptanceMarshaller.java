/*
 * Converts CasSlotProposalAcceptance objects to and from a binary stream and XML, adding a newCtot
 * time field after the fields the parent command marshaller handles. Binary writing and reading
 * both run the parent first and then newCtot, so the two sides agree on the layout. XML output
 * writes newCtot as a child node only when it is set, and XML input sends every child node to
 * attributeFromXml, which handles newCtot and defers all other names to the parent. initialise
 * creates the newCtot marshaller and must run before any conversion.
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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CasSlotProposalAcceptance;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class CasSlotProposalAcceptanceMarshaller extends CasCommandMarshaller
{
	public static final CasSlotProposalAcceptanceMarshaller instance = new CasSlotProposalAcceptanceMarshaller(
			CasSlotProposalAcceptance.class, false, false);
	/**
	 * The parent's node names are repeated here, so valueOf succeeds for them and the default
	 * branch hands them on to the parent.
	 */
	public enum Attributes
	{
		arcid, adep, ades, eobd, eobt, iobd, iobt, newCtot
	};

	/**
	 * Stays null until initialise builds it from the TimeHHMM type marshaller.
	 */
	public AttributeMarshaller<Attributes> _newCtot;

	protected CasSlotProposalAcceptanceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public void initialise()
	{
		super.initialise();

		_newCtot = new AttributeMarshaller<Attributes>(
				TimeHHMMMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Must precede the newCtot write, because the protected unmarshall reads the parent's
		// fields before newCtot.
		super.marshall(obj, stream, context);

		CasSlotProposalAcceptance val = CasSlotProposalAcceptance.class.cast(obj);

		_newCtot.marshall(val.getNewCtot(), stream, context); //No null check.
	}


	public CasSlotProposalAcceptance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		CasSlotProposalAcceptance val = new CasSlotProposalAcceptance();

		// The protected overload fills this instance, first with the parent's fields and then with
		// newCtot.
		unmarshall(val, stream, context);

		return val;
	}


	protected void unmarshall(CasSlotProposalAcceptance val, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{
		super.unmarshall(val, stream, context);
		val.setNewCtot((TimeHHMM) _newCtot.unmarshall(stream, context)); //No null check.
	}


	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);

		CasSlotProposalAcceptance val = CasSlotProposalAcceptance.class.cast(obj);

		// No node is written for a null newCtot, and fromXml then leaves the field as the new
		// object had it.
		if (val.getNewCtot() != null)
		{
			stream.startNode(Attributes.newCtot.name());
			_newCtot.toXml(val.getNewCtot(), stream, context);
			stream.endNode();
		}

	}


	public CasSlotProposalAcceptance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		CasSlotProposalAcceptance val = new CasSlotProposalAcceptance();

		// Each child is read only through attributeFromXml, because super.fromXml is never called.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();

			attributeFromXml(val, stream, context);
			
			stream.moveUp();

		}

		return val;
	}


	protected boolean attributeFromXml(CasSlotProposalAcceptance val, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{

		boolean done = false;

		Attributes attr = null;
		try
		{
			// valueOf throws for a name outside the enum before attr is assigned, so attr stays
			// null and the catch discards the error.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
			case newCtot:
				val.setNewCtot((TimeHHMM) _newCtot.fromXml(stream, context));
				done = true;
				break;

			// Parent names such as adep or iobd arrive here and leave done false, so the parent
			// reads them.
			default:
			}
		}
		catch (IllegalArgumentException iae)
		{
			// A non-null attr means the name was known, so the exception came from reading the
			// newCtot value and is passed on.
			if (attr != null)
			{
				throw iae;
			}
		}

		if (!done)
		{
			done = super.attributeFromXml(val, stream, context);
		}

		if (!done)
		{
			// Thrown only when neither this class nor the parent accepts the node; an unknown name
			// like xyz reaches this point if the parent also returns false.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class CasSlotProposalAcceptance");
		}

		return done;
	}
}
