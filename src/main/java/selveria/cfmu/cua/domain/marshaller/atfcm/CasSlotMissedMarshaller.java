/*
 * Converts CasSlotMissed objects to and from a binary stream and XML, adding one time field, ctot,
 * to the fields the parent command marshaller handles. Each direction calls the parent first, so
 * the binary layout is the parent's fields followed by ctot, and reading must follow that order.
 * XML reading walks each child node and passes it to attributeFromXml, which handles ctot itself
 * and passes any other name to the parent. The ctot marshaller is only created in initialise, so
 * initialise must run before any conversion.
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
import selveria.cfmu.cua.domain.atfcm.CasSlotMissed;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class CasSlotMissedMarshaller extends CasCommandMarshaller
{

	public static final CasSlotMissedMarshaller instance = new CasSlotMissedMarshaller(
			CasSlotMissed.class, false, false);

	/**
	 * Also lists the parent's node names, so Attributes.valueOf accepts them and they reach the
	 * default branch, which leaves them to the parent.
	 */
	public enum Attributes
	{
		arcid, adep, ades, eobd, eobt, iobd, iobt, ctot
	};

	/**
	 * Null until initialise runs, then wraps the TimeHHMM type marshaller.
	 */
	public AttributeMarshaller<Attributes> _ctot;


	protected CasSlotMissedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	public void initialise()
	{
		super.initialise();

		_ctot = new AttributeMarshaller<Attributes>(
				TimeHHMMMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Parent fields are written first, and the protected unmarshall reads them back first, so
		// the two orders must stay in step.
		super.marshall(obj, stream, context);
		
		CasSlotMissed val = CasSlotMissed.class.cast(obj);

		_ctot.marshall(val.getCtot(), stream, context); //No null check.
	}


	public CasSlotMissed unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		CasSlotMissed val = new CasSlotMissed();

		// Fills the new object through the protected overload, which chains to the parent for the
		// shared fields.
		unmarshall(val, stream, context);

		return val;
	}


	protected void unmarshall(CasSlotMissed val, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(val, stream, context);
		val.setCtot((TimeHHMM) _ctot.unmarshall(stream, context)); //No null check.
	}


	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);
		
		CasSlotMissed val = CasSlotMissed.class.cast(obj);

		// A null ctot writes no node at all, so fromXml never sets ctot when it reads that XML
		// back.
		if (val.getCtot() != null)
		{
			stream.startNode(Attributes.ctot.name());
			_ctot.toXml(val.getCtot(), stream, context);
			stream.endNode();
		}

	}


	public CasSlotMissed fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		CasSlotMissed val = new CasSlotMissed();
		
		// super.fromXml is not called, so parent fields are read only through the fallback inside
		// attributeFromXml.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();

			attributeFromXml(val, stream, context);
			
			stream.moveUp();

		}
		
		return val;
	}


	protected boolean attributeFromXml(CasSlotMissed val, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{

		boolean done = false;

		Attributes attr = null;
		try
		{
			// An unknown name makes valueOf throw before attr is assigned, so attr stays null and
			// the catch below swallows the error.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
			case ctot:
				val.setCtot((TimeHHMM) _ctot.fromXml(stream, context));
				done = true;
				break;

			// Names such as arcid or eobt are valid constants but land here, leaving done false
			// for the parent.
			default:
			}
		}
		catch (IllegalArgumentException iae)
		{
			// attr is set only when the name was recognised, so an exception at this point came
			// from reading the ctot value and is rethrown.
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
			// Reached when neither this class nor the parent claims the node: a child named foo
			// fails valueOf, is swallowed, and ends here if the parent also returns false.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CasSlotMissed");
		}

		return done;
	}

}
