/*
 * Converts NdqAim objects to and from binary and XML, adding one string field, aimId, to what
 * QueryMarshaller handles. The superclass handles its fields first on every path, and _aimId,
 * assigned only in initialise, must exist before marshalling. In XML, aimId is written as an
 * element named after its Attributes constant and only when non-null. Reading dispatches each
 * child element by name and passes unrecognised names to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.NdqAim;

/**
 * Marshaller for selveria.cfmu.cua.domain.atfcm.NdqAim class
 */
public class NdqAimMarshaller
	extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller
{

	/**
	 * Singleton instance
	 */
	public static final NdqAimMarshaller instance = new NdqAimMarshaller( selveria.cfmu.cua.domain.atfcm.NdqAim.class, false, false );

	protected NdqAimMarshaller(Class<?> classm, boolean abstractm, boolean finalm)
	{
		super(classm, abstractm, finalm);
	}

	public void initialise()
	{
		super.initialise();
		_aimId = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}

	public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context)
	{
		super.marshall(object, output, context);
		selveria.cfmu.cua.domain.atfcm.NdqAim value = NdqAim.class.cast(object);
		// Written last, after all superclass fields; the protected unmarshall reads it at the same
		// position.
		_aimId.marshall(value.getAimId(), output, context);
	}

	public selveria.cfmu.cua.domain.atfcm.NdqAim unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context)
	{
		selveria.cfmu.cua.domain.atfcm.NdqAim value = new selveria.cfmu.cua.domain.atfcm.NdqAim();
		// Delegates so that super.unmarshall fills the inherited fields of this instance first.
		unmarshall(value, input, context);
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.NdqAim object, BinaryUnmarshaller<?> input, UnmarshallingContext context)
	{
		super.unmarshall(object, input, context);
		object.setAimId((String) _aimId.unmarshall(input, context));
	}

	public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context)
	{
		super.toXml(object, output, context);
		selveria.cfmu.cua.domain.atfcm.NdqAim value = (selveria.cfmu.cua.domain.atfcm.NdqAim) selveria.cfmu.cua.domain.atfcm.NdqAim.class.cast(object);
		if ( value.getAimId() != null )
		{
			output.startNode(Attributes.aimId.name());
			_aimId.toXml(value.getAimId(), output, context);
			output.endNode();
		}	
	}

	public selveria.cfmu.cua.domain.atfcm.NdqAim fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context)
	{
		selveria.cfmu.cua.domain.atfcm.NdqAim value = new selveria.cfmu.cua.domain.atfcm.NdqAim();
		while( input.hasMoreChildren() )
		{
			// Each child is handled between moveDown and moveUp, so the cursor returns to the
			// NdqAim element.
			input.moveDown();
			attributeFromXml(value, input, context);
			input.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.NdqAim object, XmlUnmarshaller input, XmlUnmarshallingContext context )
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// A name outside this one-constant enum makes valueOf throw while attribute is still
			// null; the catch swallows that, and super.attributeFromXml tries the element instead.
			attribute = Attributes.valueOf( input.getNodeName() );

			switch(attribute)
			{
			case aimId:
				object.setAimId( (String) _aimId.fromXml(input, context) );
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// Failures inside _aimId.fromXml leave attribute non-null and are rethrown.
			if (attribute != null)
			{
				throw e;
			}
			// XXX Ignore
		}

		if ( ! result ) result = super.attributeFromXml(object, input, context);

		// Example: an element bar known to neither level gives "No attribute bar in class NdqAim".
		if ( ! result ) throw new IllegalArgumentException( "No attribute " + input.getNodeName() + " in class " + "NdqAim");

		return result;
	}

	public enum Attributes
	{
		aimId
	}

	public AttributeMarshaller<Attributes> _aimId;

}
