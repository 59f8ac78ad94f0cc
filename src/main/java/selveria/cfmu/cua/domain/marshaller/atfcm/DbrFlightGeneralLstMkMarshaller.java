/*
 * Converts DbrFlightGeneralLstMk replies by reusing DbrFlightGeneralMarshaller unchanged. It
 * declares no fields, and every binary and XML method either calls the parent directly or only
 * creates the DbrFlightGeneralLstMk instance before the parent fills it. Its own role is to
 * produce the right concrete class on reading.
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
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneralLstMk;

public class DbrFlightGeneralLstMkMarshaller extends DbrFlightGeneralMarshaller
{
	public static final DbrFlightGeneralLstMkMarshaller instance = new DbrFlightGeneralLstMkMarshaller(DbrFlightGeneralLstMk.class, false, false);

	protected DbrFlightGeneralLstMkMarshaller(Class<?> clazz, boolean abstract1, boolean final1)
	{
		super(clazz, abstract1, final1);
	}


	public void initialise()
	{
		super.initialise();
	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(obj, stream, context);
	}

	public DbrFlightGeneralLstMk unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The object is created here so the result has this concrete type; the parent's protected
		// unmarshall then reads all its fields into it.
		DbrFlightGeneralLstMk value = new DbrFlightGeneralLstMk();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrFlightGeneralLstMk value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	/* ****************************************************************
	 * TO XML																																*
	 * ****************************************************************/

	public enum Attributes 
	{
		timeStamp, error, queryPeriod, selectedFlightReply, trafficKind, aoIds, penalisingTvSetId, resultset;
	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);
	}

	public DbrFlightGeneralLstMk fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Each child is passed to attributeFromXml below between moveDown and moveUp, starting
		// from a DbrFlightGeneralLstMk so the result has this type.
		DbrFlightGeneralLstMk value = new DbrFlightGeneralLstMk();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrFlightGeneralLstMk value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// result is always false at this point, so every node goes to the parent. If the parent
		// does not recognise it, the exception names this class, for example "No attribute foo in
		// class DbrFlightGeneralLstMk".
		if(result == false && (result |= super.attributeFromXml(value, stream, context)) == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrFlightGeneralLstMk");
		return result;
	}

}
