/*
 * Converts CasSlotProposalRejection objects to and from a binary stream and XML, adding a rejCtot
 * time field to the fields of the parent command marshaller. Binary conversion handles the
 * parent's fields first and rejCtot last, in the same order on both sides. XML output skips
 * rejCtot when it is null; XML input walks each child node and dispatches it by name through
 * attributeFromXml, which handles rejCtot and hands every other name to the parent. initialise
 * must run before use, since it creates the rejCtot marshaller.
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
import selveria.cfmu.cua.domain.atfcm.CasSlotProposalRejection;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class CasSlotProposalRejectionMarshaller extends CasCommandMarshaller
{
	public final static CasSlotProposalRejectionMarshaller instance = new CasSlotProposalRejectionMarshaller(
			CasSlotProposalRejection.class, false, false);

	/**
	 * Includes the parent's node names, so valueOf accepts them and the default branch passes them
	 * to the parent.
	 */
	public enum Attributes
	{
		arcid, adep, ades, eobd, eobt, iobd, iobt, rejCtot
	};

	/**
	 * Assigned in initialise using the TimeHHMM type marshaller; null before that.
	 */
	public AttributeMarshaller<Attributes> _rejCtot;


	protected CasSlotProposalRejectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	public void initialise()
	{
		super.initialise();

		_rejCtot = new AttributeMarshaller<Attributes>(
				TimeHHMMMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent's fields come first in the stream, which the protected unmarshall relies on
		// when it reads rejCtot last.
		super.marshall(obj, stream, context);

		CasSlotProposalRejection val = CasSlotProposalRejection.class.cast(obj);

		_rejCtot.marshall(val.getRejCtot(), stream, context); //No null check.
	}


	public CasSlotProposalRejection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		CasSlotProposalRejection val = new CasSlotProposalRejection();

		// Delegates to the protected overload, which reads the parent's fields into this instance
		// before rejCtot.
		unmarshall(val, stream, context);

		return val;
	}


	protected void unmarshall(CasSlotProposalRejection val, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{
		super.unmarshall(val, stream, context);
		val.setRejCtot((TimeHHMM) _rejCtot.unmarshall(stream, context)); //No null check.
	}


	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);

		CasSlotProposalRejection val = CasSlotProposalRejection.class.cast(obj);

		// Skipping the node for a null rejCtot means a round trip through XML leaves the field
		// unset on the new object.
		if (val.getRejCtot() != null)
		{
			stream.startNode(Attributes.rejCtot.name());
			_rejCtot.toXml(val.getRejCtot(), stream, context);
			stream.endNode();
		}

	}


	public CasSlotProposalRejection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		CasSlotProposalRejection val = new CasSlotProposalRejection();

		// Parent fields are read only via attributeFromXml's fallback, since super.fromXml is not
		// invoked.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();

			attributeFromXml(val, stream, context);
			
			stream.moveUp();

		}
		return val;
	}


	protected boolean attributeFromXml(CasSlotProposalRejection val, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{

		boolean done = false;

		Attributes attr = null;
		try
		{
			// For an unknown name, valueOf throws before attr is assigned, so attr stays null and
			// the catch discards the error.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
			case rejCtot:
				val.setRejCtot((TimeHHMM) _rejCtot.fromXml(stream, context));
				done = true;
				break;

			// Recognised parent names such as arcid reach this branch, keeping done false so the
			// parent handles them.
			default:
			}
		}
		catch (IllegalArgumentException iae)
		{
			// attr is non-null only if the name matched, so this exception arose while reading
			// rejCtot and is rethrown.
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
			// Reached when the node is unknown here and the parent also returns false, for example
			// a child named abc.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class CasSlotProposalRejection");
		}

		return done;
	}
}
