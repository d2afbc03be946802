/*
 * Turns consent settings and TCF data into display-ready lists for the consent UI.
 * buildCategoryGroups pairs each shown category with the services whose categoryId matches it.
 * Each get* method sorts one TCF collection and wraps every entry with consent flags that have
 * defaults for null values. Vendors are sorted by n(), and purposes, special features and stacks
 * are sorted by c() through the nested comparators. The methods are stateless companion functions,
 * so they can be called in any order.
 */
package consent.ui

import model.ServiceItem
import app.util.sortedBySelector
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

class ConsentDataMapper {
    companion object {
        /**
         * Returns true whenever category.d() is true, whatever its services say. Otherwise one
         * service with consent.status true is enough, and an empty list gives false.
         */
        private fun isCategoryEnabled(
            category: UsercentricsCategory,
            services: List<ServiceItem>
        ): Boolean {
            if (category.d()) return true
            return services.any { it.consent.status }
        }

        /**
         * Keeps the input order of the categories and skips any category whose e() is true. A
         * service joins every category whose a() equals its categoryId, and a service with no
         * match is left out. A group left with no services is dropped even when d() is true.
         */
        fun buildCategoryGroups(
            categories: List<UsercentricsCategory>,
            services: List<ServiceItem>
        ): List<CategoryServices> {
            return categories
                .filter { !it.e() }
                .map { category ->
                    val categoryServices = services.filter { it.categoryId == category.a() }
                    CategoryServices(
                        category = category,
                        enabled = isCategoryEnabled(category, categoryServices),
                        services = categoryServices
                    )
                }
                .filter { it.services.isNotEmpty() }
        }

        fun getVendors(tcfData: TCFData): List<TcfVendorConsent> {
            val vendors = tcfData.i().sortedBySelector { it.n() }

            // A null b() becomes no consent and a null l() becomes legitimate on, so b()=null and
            // l()=null give consent=false and legitimate=true.
            return vendors.map { vendor ->
                TcfVendorConsent(
                    consent = vendor.b() ?: false,
                    legitimate = vendor.l() ?: true,
                    vendor = vendor
                )
            }
        }

        fun getPurposes(tcfData: TCFData): List<PurposeProps> {
            val purposes = tcfData.c().sortedWith(PurposeComparator())

            // Purposes use the same defaults: a null b() gives false and a null e() gives true.
            return purposes.map { purpose ->
                PurposeProps(
                    consent = purpose.b() ?: false,
                    legitimate = purpose.e() ?: true,
                    purpose = purpose
                )
            }.toList()
        }

        fun getSpecialFeatures(tcfData: TCFData): List<TcfSpecialFeatureConsent> {
            val features = tcfData.d().sortedWith(SpecialFeatureComparator())

            // Special features carry only a consent flag, which is false when b() is null.
            return features.map { feature ->
                TcfSpecialFeatureConsent(
                    consent = feature.b() ?: false,
                    feature = feature
                )
            }.toList()
        }

        fun getStacks(tcfData: TCFData): List<TcfStackConsent> {
            val stacks = tcfData.f().sortedWith(StackComparator())

            // For each stack, the full purpose and feature lists are scanned again. Entries whose
            // c() id appears in stack.e() or stack.f() are kept, and a stack id that no entry has
            // is ignored.
            return stacks.map { stack ->
                val purposesConsents = tcfData.c().filter { stack.e().contains(it.c()) }
                val featuresConsents = tcfData.d().filter { stack.f().contains(it.c()) }

                // A stack counts as consented when any of its purposes or special features is consented.
                val hasTrueConsent = purposesConsents
                    .any { it.b() == true } || featuresConsents.any { it.b() == true }

                TcfStackConsent(
                    consent = hasTrueConsent,
                    stack = stack
                )
            }.toList()
        }

        /**
         * Sorts by ascending c(), and compareValues places a null id before any non-null id.
         */
        class PurposeComparator : Comparator<TCFPurpose> {
            override fun compare(a: TCFPurpose, b: TCFPurpose): Int {
                return compareValues(a.c(), b.c())
            }
        }


        class SpecialFeatureComparator : Comparator<TCFSpecialFeature> {
            override fun compare(a: TCFSpecialFeature, b: TCFSpecialFeature): Int {
                return compareValues(a.c(), b.c())
            }
        }


        class StackComparator : Comparator<TCFStack> {
            override fun compare(a: TCFStack, b: TCFStack): Int {
                val idA = a.c()
                val idB = b.c()
                return compareValues(idA, idB)
            }
        }
    }
}
