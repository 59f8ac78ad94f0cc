package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DayOfWeek;

/**
 * This class is a Marshaller for the class {@link DayOfWeek}.
 * <p>
 *
 */
public final class DayOfWeekMarshaller extends EnumMarshaller
{
/**
 * Singleton instance of DayOfWeekMarshaller.
 */
public static final DayOfWeekMarshaller instance = new DayOfWeekMarshaller();

/**
 * Construct an instance for class {@link DayOfWeek}.
 */
private DayOfWeekMarshaller()
{
	super(DayOfWeek.class);
}

/**
 * Create an array of DayOfWeek objects of the given {@code length}.
 *
 * @param length Size of the array to create.
 * @return The newly created array.
 */
@Override
public DayOfWeek[] createArray(int length)
{
	return new DayOfWeek[length];
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DayOfWeek} supported by this Marshaller,
 * into the given {@code stream}.
 *
 * @param value   The value to marshall.
 * @param stream  The stream to marshall into.
 * @param context The context of marshalling.
 */
public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
{
	// The binary form is the constant's ordinal, so reordering or inserting DayOfWeek constants
	// changes what data already written means. unmarshallValue relies on the same order.
	stream.writeInt(DayOfWeek.class.cast(value).ordinal());
}

/**
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DayOfWeek} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DayOfWeek unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	// There is no range check. An int outside 0 to values().length - 1 throws
	// ArrayIndexOutOfBoundsException.
	return DayOfWeek.values()[stream.readInt()];
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DayOfWeek} supported by this Marshaller,
 * into the given {@code stream}.
 *
 * @param value   The value to marshall.
 * @param stream  The stream to marshall into.
 * @param context The context of marshalling.
 */
public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
{
	// The XML form is the constant name. Renaming a constant breaks existing XML, but reordering
	// the constants does not.
	stream.setValue(DayOfWeek.class.cast(value).name());
}

/**
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DayOfWeek} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DayOfWeek fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	// valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
	// NullPointerException for a null value.
	return DayOfWeek.valueOf(stream.getValue());
}
}
