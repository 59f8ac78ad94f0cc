/*
 * Converts DbqVolIdPerRlAd objects to and from binary and XML by handing every field to
 * AbstractDbqVolIdPerRlMarshaller. This class supplies only the concrete object to fill and the
 * class name used in the unknown-element error; initialise, marshall, toXml and the protected
 * unmarshall add nothing after their super calls.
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
import selveria.cfmu.cua.domain.atfcm.DbqVolIdPerRlAd;

@SuppressWarnings("all")
public class DbqVolIdPerRlAdMarshaller extends AbstractDbqVolIdPerRlMarshaller {
	/**
	 * Shared instance; initialise must be called on it before use so the inherited attribute
	 * marshallers are built.
	 */
	public static final DbqVolIdPerRlAdMarshaller instance = new DbqVolIdPerRlAdMarshaller(DbqVolIdPerRlAd.class, false, false);

	protected DbqVolIdPerRlAdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public enum Attributes {
		delegate
	}

	public void initialise() {
		super.initialise();

	}

	@Override
	public void marshall(
			Object o ,
			BinaryMarshaller<?> stream ,
			MarshallingContext context)
	{
		super.marshall(o, stream, context);

	}

	@Override
	public DbqVolIdPerRlAd unmarshall(
			BinaryUnmarshaller<?> stream ,
			UnmarshallingContext context)
	{
		// Creating a DbqVolIdPerRlAd here makes the superclass fill an object of this subtype. The
		// protected overload is chosen because value's static type is DbqVolIdPerRlAd.
		final DbqVolIdPerRlAd value = new DbqVolIdPerRlAd();
		unmarshall(value, stream, context);

		return value;

	}

	protected void unmarshall(DbqVolIdPerRlAd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

	}

	@Override
	public void toXml(
			Object o ,
			XmlMarshaller stream ,
			XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

	}

	@Override
	public DbqVolIdPerRlAd fromXml(
			XmlUnmarshaller stream ,
			XmlUnmarshallingContext context)
	{
		// Each child element is entered, passed to attributeFromXml and left again; inherited
		// fields are set there rather than through super.fromXml.
		final DbqVolIdPerRlAd value = new DbqVolIdPerRlAd();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}


		return value;
	}

	/**
	 * Every element is offered to the superclass. When it reports false, the error names
	 * DbqVolIdPerRlAd instead of the superclass.
	 */
	protected boolean attributeFromXml(DbqVolIdPerRlAd value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqVolIdPerRlAd");
		}

		return result;
	}


}
