/*
 * Converts CdrDefinition objects to and from a binary stream and XML. It composes other
 * marshallers for six attributes: an array of CdrApplicability, two enums, an AltitudeRange, an
 * array of WeeklyDayTimeTable and an ExpandedWeeklyTimeTables. marshall and unmarshall handle the
 * fields positionally in one fixed order, so both must be edited together. toXml writes a named
 * element for each non-null field. fromXml sends each child element through attributeFromXml,
 * which maps the name to a field and throws on any name it does not recognise. initialise must run
 * first, since it is the only place the six attribute marshallers are built.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.env.ExpandedWeeklyTimeTables;
import selveria.cfmu.cua.domain.env.FlightLevelSeries;
import selveria.cfmu.cua.domain.env.rt.CdrApplicability;
import selveria.cfmu.cua.domain.env.rt.CdrDefinition;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.WeeklyDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.CdrCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ExpandedWeeklyTimeTablesMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FlightLevelSeriesMarshaller;

public class CdrDefinitionMarshaller extends ClassMarshaller {

    /**
     * Listed in the same order marshall writes the fields. The binary order still comes from the
     * calls in marshall and unmarshall, not from this enum; the enum only supplies XML element
     * names and the switch labels.
     */
    public enum Attributes {
        cdrApplicability,
        category,
        flRange,
        flSeriesId,
        fullExpandedApplicability,
        expandedApplicability
    }

    public static final CdrDefinitionMarshaller instance = new CdrDefinitionMarshaller(CdrDefinition.class, false, false);

    protected CdrDefinitionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _cdrApplicability;
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _flRange;
    public AttributeMarshaller<Attributes> _flSeriesId;
    public AttributeMarshaller<Attributes> _fullExpandedApplicability;
    public AttributeMarshaller<Attributes> _expandedApplicability;

    public void initialise() {
        super.initialise();
        // Array attributes wrap an ArrayTypeMarshaller around the element marshaller. Here each
        // CdrApplicability element goes through CdrApplicabilityMarshaller's type marshaller, and
        // fullExpandedApplicability does the same with WeeklyDayTimeTableMarshaller.
        _cdrApplicability = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CdrApplicabilityMarshaller.instance.getTypeMarshaller()));
        // Enum-valued attributes go through an EnumTypeMarshaller built around the enum's own
        // marshaller, as category does here and flSeriesId does two lines below.
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CdrCategoryMarshaller.instance));
        _flRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        _flSeriesId = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightLevelSeriesMarshaller.instance));
        _fullExpandedApplicability = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(WeeklyDayTimeTableMarshaller.instance.getTypeMarshaller()));
        _expandedApplicability = new AttributeMarshaller<Attributes>(ExpandedWeeklyTimeTablesMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Each field is written with no tag or presence flag of its own, and null values are left to
     * each AttributeMarshaller. A reader therefore depends entirely on this sequence:
     * cdrApplicability, category, flRange, flSeriesId, fullExpandedApplicability,
     * expandedApplicability.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final CdrDefinition value = CdrDefinition.class.cast(o);
        _cdrApplicability.marshall(value.getCdrApplicability(), stream, context);
        _category.marshall(value.getCategory(), stream, context);
        _flRange.marshall(value.getFlRange(), stream, context);
        _flSeriesId.marshall(value.getFlSeriesId(), stream, context);
        _fullExpandedApplicability.marshall(value.getFullExpandedApplicability(), stream, context);
        _expandedApplicability.marshall(value.getExpandedApplicability(), stream, context);
    }

    public CdrDefinition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final CdrDefinition value = new CdrDefinition();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the six values in the same sequence that marshall writes them and casts each to its
     * field type. Inserting or reordering a field here without the same change in marshall would
     * misread every later field.
     */
    protected void unmarshall(final CdrDefinition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setCdrApplicability((CdrApplicability[])_cdrApplicability.unmarshall(stream, context));
        value.setCategory((CdrCategory)_category.unmarshall(stream, context));
        value.setFlRange((AltitudeRange)_flRange.unmarshall(stream, context));
        value.setFlSeriesId((FlightLevelSeries)_flSeriesId.unmarshall(stream, context));
        value.setFullExpandedApplicability((WeeklyDayTimeTable[])_fullExpandedApplicability.unmarshall(stream, context));
        value.setExpandedApplicability((ExpandedWeeklyTimeTables)_expandedApplicability.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final CdrDefinition value = CdrDefinition.class.cast(o);
        // Null fields produce no element, unlike the binary form. A reader therefore sees only the
        // elements present and leaves the other setters uncalled.
        if (value.getCdrApplicability() != null) {
            stream.startNode(Attributes.cdrApplicability.name());
            _cdrApplicability.toXml(value.getCdrApplicability(), stream, context);
            stream.endNode();
        }
        if (value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if (value.getFlRange() != null) {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(value.getFlRange(), stream, context);
            stream.endNode();
        }
        if (value.getFlSeriesId() != null) {
            stream.startNode(Attributes.flSeriesId.name());
            _flSeriesId.toXml(value.getFlSeriesId(), stream, context);
            stream.endNode();
        }
        if (value.getFullExpandedApplicability() != null) {
            stream.startNode(Attributes.fullExpandedApplicability.name());
            _fullExpandedApplicability.toXml(value.getFullExpandedApplicability(), stream, context);
            stream.endNode();
        }
        if (value.getExpandedApplicability() != null) {
            stream.startNode(Attributes.expandedApplicability.name());
            _expandedApplicability.toXml(value.getExpandedApplicability(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child element is handled in document order. A repeated element such as two category
     * children calls setCategory twice, so the last one wins, and no children yields an empty new
     * CdrDefinition.
     */
    public CdrDefinition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final CdrDefinition value = new CdrDefinition();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final CdrDefinition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null. The catch
            // swallows that exception, and the name is then reported by the "No attribute" error
            // below. For example, a child named category maps to Attributes.category, is read by
            // _category.fromXml and is stored with setCategory.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case cdrApplicability:
                    value.setCdrApplicability((CdrApplicability[])_cdrApplicability.fromXml(stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((CdrCategory)_category.fromXml(stream, context));
                    result = true;
                    break;
                case flRange:
                    value.setFlRange((AltitudeRange)_flRange.fromXml(stream, context));
                    result = true;
                    break;
                case flSeriesId:
                    value.setFlSeriesId((FlightLevelSeries)_flSeriesId.fromXml(stream, context));
                    result = true;
                    break;
                case fullExpandedApplicability:
                    value.setFullExpandedApplicability((WeeklyDayTimeTable[])_fullExpandedApplicability.fromXml(stream, context));
                    result = true;
                    break;
                case expandedApplicability:
                    value.setExpandedApplicability((ExpandedWeeklyTimeTables)_expandedApplicability.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from a nested fromXml or a setter
            // rather than the name lookup, so it propagates unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        // This class has no superclass attribute lookup, so any element name outside the six
        // listed ends the whole read with this exception.
        if (!result){
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrDefinition");
        }
        return result;
    }

}
